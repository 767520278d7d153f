/*
 * Routes clicks for several unrelated views through one View.OnClickListener. The id fixed at
 * construction picks a branch, and that branch casts the stored target to the type it needs before
 * acting. Id and target must be paired to match: a wrong pair compiles, but fails with a
 * ClassCastException only when the view is clicked.
 */
package app.sync;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.action.ClickAction;
import app.guide.GuideCheckContinuation;
import app.guide.GuideFragment;
import app.weather.ui2.RadioOptionsCard;

import com.google.android.gms.internal.ads.aE;

import fenvaro.weather.app.weather_12.MainActivity;

public final class ThemeClickHandler implements View.OnClickListener {
    public final int id;
    public final Object target;

    public ThemeClickHandler(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ThemeViewHolder holder = (ThemeViewHolder) this.target;
                // The theme is read at click time, so the holder's latest state is used; a null
                // result makes the click do nothing.
                WidgetItem theme = (WidgetItem) holder.themeState.g();
                if (theme != null) {
                    holder.clickHandler.invoke(theme);
                    break;
                }
                break;
            case 1:
                ClickAction item = (ClickAction) this.target;
                item.perform();
                break;
            case 2:
                RadioOptionsCard card = (RadioOptionsCard) this.target;
                card.handleClick();
                break;
            case 3:
                com.google.android.material.datepicker.k_2 picker = (com.google.android.material.datepicker.k_2) this.target;
                picker.X();
                throw null;
            case 4:
                j4.d_2 clearDelegate = (j4.d_2) this.target;
                EditText editText = clearDelegate.i;
                // With no bound EditText nothing runs, q() included.
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    clearDelegate.q();
                    break;
                }
                break;
            case 5:
                j4.j delegate = (j4.j) this.target;
                delegate.u();
                break;
            case 6:
                j4.v_2 passwordDelegate = (j4.v_2) this.target;
                TextView textView = passwordDelegate.f;
                if (textView != null) {
                    // The caret end is saved before the transformation changes and restored
                    // afterwards, so toggling leaves the caret in place. A value of -1, meaning no
                    // selection, is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentView = passwordDelegate.f;
                    // Only an existing password mask is removed. Any other method, or none, gets
                    // masking, so successive clicks alternate between the two states.
                    if (currentView != null && (currentView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordDelegate.f.setTransformationMethod(null);
                    } else {
                        passwordDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordDelegate.f.setSelection(selectionEnd);
                    }
                    passwordDelegate.q();
                    break;
                }
                break;
            case 7:
                GuideFragment guideFragment = (GuideFragment) this.target;
                ViewPager2 pager = guideFragment.viewPager;
                // Example: with three pages and the pager on page 1, the click moves to page 2. On
                // page 2 the test 2 < 2 fails and control falls to the exit below, as it also does
                // when the pager has no adapter.
                int currentItem = pager.getCurrentItem();
                ViewPager2 adapterPager = guideFragment.viewPager;
                if (adapterPager.getAdapter() != null) {
                    ViewPager2 countPager = guideFragment.viewPager;
                    RecyclerView.Adapter<?> adapter = countPager.getAdapter();
                    if (currentItem < adapter.getItemCount() - 1) {
                        ViewPager2 nextPager = guideFragment.viewPager;
                        nextPager.setCurrentItem(currentItem + 1);
                        break;
                    }
                }

                // Last page reached: leave the guide from the hosting activity
                MainActivity mainActivity = guideFragment.getMainActivity();
                // With no hosting MainActivity, the last-page click does nothing. Otherwise a
                // GuideCheckContinuation holding the activity and fragment is passed on together
                // with the activity's lifecycle scope.
                if (mainActivity != null) {
                    T7.w_2.l(LifecycleOwnerKt.getLifecycleScope(mainActivity), null, new GuideCheckContinuation(mainActivity, guideFragment, null), 3);
                }
                break;
            case 8:
                h.e_2 dialog = (h.e_2) this.target;
                dialog.dismiss();
                break;
            default:
                // Ids 9 and above, and negative ids, land here and expect an aE target.
                aE ads = (aE) this.target;
                ads.h();
                break;
        }
    }
}
