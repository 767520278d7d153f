/*
 * Holds one function per kind behind the Transformer interface: transform casts the stored state
 * and its argument to the types that kind expects, then returns VoidResult.INSTANCE, null or a
 * value built for the caller. Kind 0 links the widget list to pinning, building a broadcast whose
 * extras use the same host keys that MultiActionReceiver kind 0 reads, and then opens the tutorial
 * dialog. Other kinds build a preferences migration, prune daily sets, debounce radio selections,
 * drive the radar page, create view holders, start a startup coroutine or set simple values.
 */
package app.widget;

import app.carousel.PagerIndicator;
import app.mainpage.HourlyItemType;
import app.management.ManagementFragment;
import app.management.WeatherViewHolder;
import app.preload.holder.ForecastHolder;
import app.preload.holder.SearchResultHolder;
import app.radar.PlaceItem;
import app.startup.ActivityStartCoroutine;
import app.sync.PreferencesMapper;
import app.sync.WidgetItem;
import app.weather.ui2.RadioOptionsCard;
import app.weather.ui2.SelectionUpdateTask;
import kotlin.collections.AbstractCollection;
import compat.PlatformCompat;
import coroutines.CoroutineLauncher;
import datastore.MigrationCondition;
import datastore.MigrationKeys;
import androidx.fragment.app.FragmentTransaction;
import functions.Transformer;
import global.AppContext;
import migration.MigrationDefaults;
import migration.PreferencesMigration;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import app.bridge.RadarJsBridge;
import results.VoidResult;
import settings.PreferenceStore;
import state.ValueHolder;
import stats.DailyCounter;
import support.AppConfig;
import valuesource.ValueSource;

import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.ViewGroup;

import fenvaro.weather.app.weather_12.MainActivity;
import fenvaro.weather.app.weather_12.fragment.management.SearchActivity;
import fenvaro.weather.lib.ui.recycler_view.PointNavigatorView;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

// Callback shared by several callers; kind selects the action.
public final class WidgetActions implements Transformer {

    /**
     * Selects the branch in transform: 0 to 12 have their own cases, and any other value sets a
     * ValueHolder.
     */
    public final int kind;
    /**
     * Target of the action, cast per kind, e.g. WidgetListView for 0, PreferenceStore for 1,
     * DailyCounter for 2, RadioOptionsCard for 5.
     */
    public final Object state;

    public WidgetActions(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object transform(Object obj) {
        // Stays null unless kind 0 finds a widget offering the picked item.
        WidgetUpdater match = null;
        kotlin.Unit unit = VoidResult.INSTANCE;
        switch (this.kind) {
            case 0:
                WidgetItem widgetItem = (WidgetItem) obj;

                int i = WidgetListView.DEFAULT_FLAGS;

                WidgetListView host = (WidgetListView) this.state;

                String itemId = widgetItem.getId();

                // Find the widget that offers the picked item
                for (WidgetUpdater item : host.widgets) {
                    // The do/while ends with found set to the first item that passes the id check,
                    // or null once the items run out. A non-null found stops the outer loop, so
                    // the first matching widget wins.
                    Iterator iterator = item.getItems().iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!C6.j.a(((WidgetItem) found).getId(), itemId));
                    if (found != null) {
                        match = item;
                        break;
                    }
                }

                if (match != null) {
                    AppContext appContext = AppContext.INSTANCE;
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(AppContext.application());
                    // Pinning needs API 26 and launcher support. Without them, or without a match,
                    // no pin is requested, but the tutorial dialog below is still shown.
                    if (Build.VERSION.SDK_INT >= 26 && appWidgetManager.isRequestPinAppWidgetSupported()) {
                        String flags = host.actionWidgetCreated;
                        Intent intent = new Intent(flags);
                        // Restricting the intent to this app's package keeps the callback
                        // broadcast from reaching other apps' receivers.
                        intent.setPackage(host.getContext().getPackageName());
                        intent.putExtra(host.themeKey, widgetItem.getId());
                        intent.putExtra(host.providerKey, match.getProvider());

                        Application application = AppContext.application();
                        String action = intent.getAction();
                        PendingIntent broadcast = PendingIntent.getBroadcast(
                                application,
                                (action != null ? action.hashCode() : 0),
                                intent,
                                // Mutable, so the launcher's widget id reaches the callback.
                                167772160
                        );

                        PlatformCompat.requestPinAppWidget(appWidgetManager, match.getProvider(), broadcast);
                    }
                }

                WidgetTutorialDialog widgetTutorialDialog = new WidgetTutorialDialog();

                FragmentTransaction transaction = host.activity.getSupportFragmentManager().beginTransaction();
                transaction.setTransition(4099);
                // Adds the dialog and records the commit's id as its back stack id.
                widgetTutorialDialog.show(transaction, "AddWidgetDialogFragment");

                return unit;
            case 1:
                Context context = (Context) obj;
                C6.j.e(context, "it");
                // Returns a one-element list holding a migration from the SharedPreferences file
                // named by the store, built from the two key sets and the mapper.
                String name = ((PreferenceStore) this.state).name;
                LinkedHashSet keys = MigrationKeys.KEYS;
                C6.j.e(name, "sharedPreferencesName");
                C6.j.e(keys, "keysToMigrate");
                MigrationCondition condition = new MigrationCondition(keys, null);
                PreferencesMapper mapper = new PreferencesMapper(3, null, 5);
                LinkedHashSet defaultKeys = MigrationDefaults.KEYS;
                return AppConfig.listOf(new PreferencesMigration(context, name, defaultKeys, condition, mapper));
            case 2:
                MutablePreferences prefs = (MutablePreferences) obj;

                // Trim each stored set to today's value, drop sets without it and store how many remain
                long updatedCount = 0L;
                // Example: with today's key d, a stored set {d, e} becomes {d} and counts 1, and a
                // set {e} is removed. Entries that are not sets, such as the Long count itself,
                // are left alone. With sets {d, e} and {d}, the count becomes 2.
                for (Map.Entry entry : (Set<Map.Entry>) (Set) prefs.asMap().entrySet()) {
                    if (entry.getValue() instanceof Set) {
                        Preferences.Key key = (Preferences.Key) entry.getKey();
                        Set set = (Set) entry.getValue();

                        DailyCounter counter = (DailyCounter) this.state;
                        // The day key is recomputed from the current time for each set.
                        String day = counter.dayKey(System.currentTimeMillis());

                        if (set.contains(day)) {
                            Object[] values = {day};
                            HashSet single = new HashSet(1);
                            Object element = values[0];
                            Objects.requireNonNull(element);
                            if (!single.add(element)) {
                                throw new IllegalArgumentException("duplicate element: " + element);
                            }

                            prefs.set(key, Collections.unmodifiableSet(single));
                            updatedCount++;
                        } else {
                            prefs.remove(key);
                        }
                    }
                }

                Preferences.Key countKey = DailyCounter.COUNT_KEY;

                // When no set holds today's key, the count key is removed rather than stored as 0.
                if (updatedCount == 0) {
                    prefs.remove(countKey);
                    return null;
                }

                prefs.set(countKey, updatedCount);
                return null;
            case 3:
                String str = (String) obj;
                C6.j.e(str, "it");
                ((StringBuilder) this.state).append(str);
                return unit;
            case 4:
                C6.j.e(obj, "it");
                // The argument is only checked; the result comes from the value source alone.
                return ((ValueSource) this.state).value();
            case 5:
                int selected = ((Integer) obj).intValue();

                RadioOptionsCard radioOptionsCard = (RadioOptionsCard) this.state;
                // Picking the id that is already selected does nothing: the timestamp, the checks
                // and the job all stay as they are.
                if (radioOptionsCard.selectedId != selected) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long lastChange = radioOptionsCard.timestamp;
                    // Ignore changes within 450 ms of the previous one
                    if (currentTimeMillis < lastChange || currentTimeMillis > lastChange + 450) {
                        // Example: with the last change at 10000 ms, a pick at 10300 is dropped
                        // and one at 10451 is taken. A clock set back below the last change also
                        // lets the pick through.
                        radioOptionsCard.timestamp = currentTimeMillis;
                        radioOptionsCard.selectedId = selected;
                        radioOptionsCard.updateChecks();
                        // The running update job is cancelled before a new one starts, so only the
                        // latest selection's update task keeps running.
                        kotlinx.coroutines.Job styleDefault = radioOptionsCard.coroutineJob;
                        if (styleDefault != null) {
                            styleDefault.cancel(null);
                        }
                        radioOptionsCard.coroutineJob = CoroutineLauncher.launch(androidx.lifecycle.P_2.b(radioOptionsCard.lifecycleOwner), null, new SelectionUpdateTask(radioOptionsCard, null), 3);
                    }
                }
                return unit;
            case 6:
                int count = ((Integer) obj).intValue();
                PagerIndicator pagerIndicator = (PagerIndicator) this.state;
                // Storing the count alone does not redraw the view; invalidate schedules a redraw
                // that uses the new count.
                pagerIndicator.count = count;
                ((PointNavigatorView) pagerIndicator).invalidate();
                return unit;
            case 7:
                PlaceItem placeItem = (PlaceItem) obj;
                C6.j.e(placeItem, "it");
                RadarJsBridge radarJsBridge = (RadarJsBridge) this.state;
                // The index is kept on the bridge and spliced into the script, so position 2 gives
                // layerItems[2].click(); the id is stored through the first delegated property.
                radarJsBridge.layerIndex = placeItem.position;
                radarJsBridge.layerTypeDelegate.assign(radarJsBridge, RadarJsBridge.delegatedProperties[0], placeItem.id);
                radarJsBridge.runScript("var layerItems = document.getElementsByClassName('groupButton-DS-EntryPoint1-1');layerItems[" + radarJsBridge.layerIndex + "].click();");
                return unit;
            case 8:
                C6.j.e((ViewGroup) obj, "it");
                // The parent ViewGroup is only checked, not used; each holder is built from
                // objects taken from the state.
                return new ForecastHolder((HourlyItemType) this.state);
            case 9:
                C6.j.e((ViewGroup) obj, "it");

                ManagementFragment managementFragment = (ManagementFragment) this.state;
                return new WeatherViewHolder(managementFragment.loadingHelper, managementFragment);
            case 10:
                ViewGroup viewGroup = (ViewGroup) obj;
                int stateFlag = SearchActivity.STATE_FLAG;
                C6.j.e(viewGroup, "it");
                SearchActivity searchActivity = (SearchActivity) this.state;
                return new SearchResultHolder(searchActivity.historyHelper, searchActivity);
            case 11:
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) obj;
                C6.j.e(owner, "it");
                androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.P_2.b(owner);

                MainActivity mainActivity = (MainActivity) this.state;
                // The coroutine runs in a scope obtained from the owner passed in, while the
                // activity in state is handed to the coroutine.
                CoroutineLauncher.launch(lifecycleScope, null, new ActivityStartCoroutine(mainActivity, null), 3);
                return unit;
            case 12:
                // Guards against a collection that contains itself, which would otherwise recurse
                // while building the string.
                return obj == (AbstractCollection) this.state ? "(this Collection)" : String.valueOf(obj);
            default:
                Integer value = (Integer) obj;
                // Calling getClass on a null Integer throws NullPointerException, so null never
                // reaches the holder.
                value.getClass();
                ((ValueHolder) this.state).set(value);
                return unit;
        }
    }
}
