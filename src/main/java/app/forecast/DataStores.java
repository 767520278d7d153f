/*
 * Static home of the app context, a shared coroutine scope, and two read-only delegates that yield
 * the module and unit DataStore instances. A caller assigns moduleContext first. Each getter then
 * passes that context and a reflected property reference to the delegate's getValue. Reading
 * before the assignment throws from getModuleContext.
 */
package app.forecast;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import C6.Reflection;
import C6.ReflectionFactory;
import C6.StaticPropertyReference;
import I6.UnitSymbol;
import T7.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import androidx.datastore.core.DataStore;
import fenvaro.weather.app.weather_12.App;
import kotlin.properties.ReadOnlyProperty;

public abstract class DataStores {
    public static App moduleContext;
    /**
     * Index 0 is the moduleSettings reference used by getModuleDataStore; index 1 is unitSettings,
     * read by UnitSettings.getUnitDataStore, so the order must not change.
     */
    public static final UnitSymbol[] delegatedProperties;
    public static final CoroutineScope scope;
    public static final ReadOnlyProperty moduleDataStore;
    public static final ReadOnlyProperty unitDataStore;

    static {
        StaticPropertyReference moduleSettings = new StaticPropertyReference(DataStores.class, "moduleSettings",
                "getModuleSettings(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        ReflectionFactory factory = Reflection.factory;
        delegatedProperties = new UnitSymbol[]{factory.property1(moduleSettings),
                factory.property1(new StaticPropertyReference(DataStores.class, "unitSettings",
                "getUnitSettings(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
        // Created once when the class loads and shared by every user of this holder.
        scope = CoroutineLauncher.createScope();
        moduleDataStore = com.bumptech.glide.c_2.z("Weather2024.Module", null, 14);
        unitDataStore = com.bumptech.glide.c_2.z("Weather2024.Unit", null, 14);
    }

    // The name that the cards and converters read the delegated properties under.
    public static final UnitSymbol[] properties = delegatedProperties;

    public static final Context getModuleContext() {
        App app = moduleContext;
        if (app == null) {
            // Throws the Kotlin uninitialized-property exception naming moduleContext; the throw
            // null after it is never reached at run time.
            Intrinsics.throwUninitializedPropertyAccessException("moduleContext");
            throw null;
        }
        return app;
    }

    public static final DataStore getModuleDataStore() {
        Context context = getModuleContext();
        UnitSymbol property = delegatedProperties[0];
        return (DataStore) moduleDataStore.getValue(context, property);
    }
}
