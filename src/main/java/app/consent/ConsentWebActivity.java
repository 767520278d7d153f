package app.consent;

/**
 * The consent form's web view holder: the controller that the form's actions and load errors go
 * to, and whether the form page has finished loading once.
 */
public class ConsentWebActivity {
    public ConsentFormController controller;
    public boolean pageLoaded;
}
