package app.action;

/** An action that a view's click performs (ThemeClickHandler kind 1). */
public interface ClickAction {
    void perform();
}
