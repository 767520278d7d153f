package app.storage;

import androidx.room.RoomDatabase;

import L5.CityDao;

/**
 * The Room database of the saved cities.
 */
public abstract class CityDatabase extends RoomDatabase {
    public abstract CityDao cityDao();
}
