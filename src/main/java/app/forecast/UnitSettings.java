/*
 * Exposes eight unit and format preferences stored in the unit DataStore, each read as an int.
 * Every field initializer fetches the store through getUnitDataStore, which needs
 * DataStores.moduleContext, so an instance can only be built after that field is assigned. Each
 * getter reads its field's delegate with the matching entry of delegatedProperties, so the array
 * order and the getters' indices must stay aligned.
 */
package app.forecast;

import android.content.Context;

import B5.PreferenceProperty;
import C6.PropertyAccessor;
import C6.Reflection;
import C6.ReflectionFactory;
import G5.UnitSettingsProvider;
import I6.UnitSymbol;
import androidx.datastore.core.DataStore;
import app.datastore2.PreferenceFactory;

public final class UnitSettings implements UnitSettingsProvider, WeatherApp {
    /**
     * Order: 0 timeFormat, 1 dateFormat, 2 tempUnit, 3 speedUnit, 4 precipitationFallUnit, 5
     * distanceUnit, 6 altitudeUnit, 7 pressureUnit.
     */
    public static final UnitSymbol[] delegatedProperties;
    /**
     * The integers after the key are passed to PreferenceFactory.preference as given; their count
     * varies per preference, from two here up to six for pressureUnit.
     */
    public final PreferenceProperty timeFormat = PreferenceFactory.preference(getUnitDataStore(), "timeFormat", 0, 102, 101);
    public final PreferenceProperty dateFormat = PreferenceFactory.preference(getUnitDataStore(), "dateFormat", 201, 202);
    public final PreferenceProperty tempUnit = PreferenceFactory.preference(getUnitDataStore(), "tempUnit", 301, 302);
    public final PreferenceProperty speedUnit = PreferenceFactory.preference(getUnitDataStore(), "speedUnit", 401, 403, 402, 404);
    /**
     * The stored entry is named by the key string precFallUnit, not by the field name.
     */
    public final PreferenceProperty precipitationFallUnit = PreferenceFactory.preference(getUnitDataStore(), "precFallUnit", 501, 502, 503);
    public final PreferenceProperty distanceUnit = PreferenceFactory.preference(getUnitDataStore(), "distanceUnit", 601, 602, 603);
    public final PreferenceProperty altitudeUnit = PreferenceFactory.preference(getUnitDataStore(), "altitudeUnit", 701, 702);
    public final PreferenceProperty pressureUnit = PreferenceFactory.preference(getUnitDataStore(), "pressureUnit", 801, 802, 803, 804, 805, 806);

    static {
        PropertyAccessor timeFormatProperty = new PropertyAccessor(UnitSettings.class, "timeFormat", "getTimeFormat()I");
        ReflectionFactory factory = Reflection.factory;
        delegatedProperties = new UnitSymbol[]{factory.mutableProperty1(timeFormatProperty),
                factory.mutableProperty1(new PropertyAccessor(UnitSettings.class, "dateFormat", "getDateFormat()I")),
                factory.mutableProperty1(new PropertyAccessor(UnitSettings.class, "tempUnit", "getTempUnit()I")),
                factory.mutableProperty1(new PropertyAccessor(UnitSettings.class, "speedUnit", "getSpeedUnit()I")),
                factory.mutableProperty1(new PropertyAccessor(UnitSettings.class, "precipitationFallUnit", "getPrecipitationFallUnit()I")),
                factory.mutableProperty1(new PropertyAccessor(UnitSettings.class, "distanceUnit", "getDistanceUnit()I")),
                factory.mutableProperty1(new PropertyAccessor(UnitSettings.class, "altitudeUnit", "getAltitudeUnit()I")),
                factory.mutableProperty1(new PropertyAccessor(UnitSettings.class, "pressureUnit", "getPressureUnit()I"))};
    }

    /**
     * Uses index 1 of DataStores.delegatedProperties, the unitSettings reference, with the shared
     * module context; each field initializer calls it, so it runs eight times per instance.
     */
    public static DataStore getUnitDataStore() {
        Context context = DataStores.getModuleContext();
        UnitSymbol property = DataStores.delegatedProperties[1];
        return (DataStore) DataStores.unitDataStore.getValue(context, property);
    }

    public final int getTimeFormat2() {
        // Looks up entry 0 and unboxes the delegate's value through Number.intValue; the getters
        // below follow the same pattern with their own indices.
        UnitSymbol property = delegatedProperties[0];
        return ((Number) this.timeFormat.getValue(this, property)).intValue();
    }

    public final int getDateFormat2() {
        UnitSymbol property = delegatedProperties[1];
        return ((Number) this.dateFormat.getValue(this, property)).intValue();
    }

    @Override
    public final int getAltitudeUnit2() {
        UnitSymbol property = delegatedProperties[6];
        return ((Number) this.altitudeUnit.getValue(this, property)).intValue();
    }

    @Override
    public final int getDistanceUnit2() {
        UnitSymbol property = delegatedProperties[5];
        return ((Number) this.distanceUnit.getValue(this, property)).intValue();
    }

    @Override
    public final int getPrecipitationFallUnit2() {
        UnitSymbol property = delegatedProperties[4];
        return ((Number) this.precipitationFallUnit.getValue(this, property)).intValue();
    }

    @Override
    public final int getPressureUnit2() {
        // Index 7 is the last entry, so a new preference needs both a new static array entry and a
        // getter that uses index 8.
        UnitSymbol property = delegatedProperties[7];
        return ((Number) this.pressureUnit.getValue(this, property)).intValue();
    }

    @Override
    public final int getSpeedUnit2() {
        UnitSymbol property = delegatedProperties[3];
        return ((Number) this.speedUnit.getValue(this, property)).intValue();
    }

    @Override
    public final int getTempUnit2() {
        UnitSymbol property = delegatedProperties[2];
        return ((Number) this.tempUnit.getValue(this, property)).intValue();
    }
}
