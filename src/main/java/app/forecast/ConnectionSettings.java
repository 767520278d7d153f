/*
 * Holds two preferences in the module data store, "datasource" and "allowMeteredNetwork", plus a
 * SwitchedSuspendBody built from a flow of the "datasource" key with this object passed in. Every
 * field initializer and the constructor call DataStores.getModuleDataStore, so
 * DataStores.moduleContext must be assigned before an instance is made, or construction throws.
 */
package app.forecast;

import androidx.datastore.preferences.protobuf.i0_2;
import B5.PreferenceProperty;
import C6.PropertyAccessor;
import C6.Reflection;
import C6.ReflectionFactory;
import app.sync.SwitchedSuspendBody;
import G5.SettingsProvider;
import I6.UnitSymbol;
import androidx.datastore.core.DataStore;
import app.datastore2.PreferenceFactory;
import kotlinx.coroutines.flow.Flow;

public final class ConnectionSettings implements SettingsProvider {
    /**
     * Index 0 is the datasource reference and index 1 allowMeteredNetwork, in the order the static
     * block builds them.
     */
    public static final UnitSymbol[] delegatedProperties;
    public final PreferenceProperty datasource = PreferenceFactory.preference(DataStores.getModuleDataStore(), "datasource", 2, 2, 3, 4, 1);
    public final PreferenceProperty allowMeteredNetwork = new PreferenceProperty(DataStores.getModuleDataStore(), i0_2.c("allowMeteredNetwork"), new Boolean[]{Boolean.TRUE});
    public final SwitchedSuspendBody datasourceBody;

    static {
        PropertyAccessor datasourceProperty = new PropertyAccessor(ConnectionSettings.class, "datasource", "getDatasource()I");
        ReflectionFactory factory = Reflection.factory;
        delegatedProperties = new UnitSymbol[]{factory.mutableProperty1(datasourceProperty),
                factory.mutableProperty1(new PropertyAccessor(ConnectionSettings.class, "allowMeteredNetwork", "getAllowMeteredNetwork()Z"))};
    }

    public ConnectionSettings() {
        DataStore moduleDataStore = DataStores.getModuleDataStore();
        Flow datasourceFlow = PreferenceFactory.flow(moduleDataStore, "datasource");
        datasourceBody = new SwitchedSuspendBody(datasourceFlow, 2, this);
    }
}
