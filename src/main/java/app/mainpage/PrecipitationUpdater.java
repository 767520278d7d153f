/*
 * Receives a list of HourlyForecast values for a PrecipitationCardBinder. Mode 0 writes a unit
 * label into amountText and a summed amount into unitText. Any other mode gives the dash view one
 * converted amount per forecast. From each forecast's hours, only the first WindDirectionTile is
 * used, or null when there is none. The unit comes from UnitSettings.getPrecipitationFallUnit2():
 * 501, 502 and 503 are handled, and any other value goes to AppHelper.throwUnitError.
 */
package app.mainpage;

import android.widget.TextView;

import com.google.android.gms.internal.measurement.y1_2;

import app.core.AppHelper;
import app.forecast.DataStores;
import app.forecast.UnitSettings;
import app.weather.cards.HourlyForecast;
import app.weather.cards.MetricTile;
import app.weather.cards.WindDirectionTile;
import fenvaro.weather.app.weather_12.cos_view.MainBoxPrecipitationDashView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PrecipitationUpdater implements W7.h_2 {
    public final int mode;
    public final PrecipitationCardBinder binder;

    public PrecipitationUpdater(PrecipitationCardBinder precipitationCardBinder, int mode) {
        this.mode = mode;
        this.binder = precipitationCardBinder;
    }

    @Override
    public final Object l(Object value, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unitResult = p6.n_2.a;
        PrecipitationCardBinder card = this.binder;
        switch (this.mode) {
            case 0:
                {
                    Iterable iterable = (List) value;
                    // There is one slot per forecast, null when its hours hold no
                    // WindDirectionTile, so tiles keeps the forecast list's size and order.
                    ArrayList tiles = new ArrayList<>(q6.l_2.U(iterable));
                    for (HourlyForecast hourlyForecast : (Iterable<HourlyForecast>) iterable) {
                        Iterator iterator = hourlyForecast.hours.iterator();
                        // This scans hours until the first WindDirectionTile, then breaks. Later
                        // matching tiles in the same forecast are ignored, and an exhausted
                        // iterator adds null.
                        while (true) {
                            Object tile;
                            if (iterator.hasNext()) {
                                tile = iterator.next();
                                if (!(tile instanceof WindDirectionTile)) {
                                    continue;
                                }
                            } else {
                                tile = null;
                            }
                            tiles.add((WindDirectionTile) tile);
                            break;
                        }
                    }
                    TextView amountText = card.amountText;
                    String unitLabel;
                    // A unit label is chosen only when q6.j.k0(tiles) returns non-null. Otherwise
                    // amountText shows "--".
                    if (q6.j.k0(tiles) != null) {
                        I6.x_2[] properties = DataStores.delegatedProperties;
                        AppHelper helper = y1_2.d();
                        int precipitationUnit = ((UnitSettings) y1_2.g()).getPrecipitationFallUnit2();
                        helper.getClass();
                        switch (precipitationUnit) {
                            case 501:
                                unitLabel = "mm";
                                break;
                            case 502:
                                unitLabel = "inch";
                                break;
                            case 503:
                                unitLabel = "cm";
                                break;
                            default:
                                // If throwUnitError returns, throw null raises a
                                // NullPointerException, so an unknown unit never reaches setText.
                                AppHelper.throwUnitError(precipitationUnit);
                                throw null;
                        }
                    } else {
                        unitLabel = "--";
                    }
                    amountText.setText(unitLabel);
                    Iterator tileIterator = tiles.iterator();
                    // Null slots add 0.0, so a forecast without a tile counts as no precipitation.
                    // For example, raw values 1.2, null and 0.8 sum to 2.0. The raw values are
                    // summed as stored, without the unit factor used in the other mode, and the
                    // sum goes to com.bumptech.glide.d_2.h with false.
                    double sum = 0.0;
                    while (tileIterator.hasNext()) {
                        MetricTile tile = (WindDirectionTile) tileIterator.next();
                        sum += tile != null ? tile.rawValue : 0.0;
                    }
                    String formattedSum = com.bumptech.glide.d_2.h(y1_2.d(), sum, false);
                    card.unitText.setText(formattedSum);
                    return unitResult;
                }
            default:
                {
                    Iterable iterable = (List) value;
                    MainBoxPrecipitationDashView dashView = card.dashView;
                    // There is one Float per forecast, in list order, and a forecast with no tile
                    // contributes 0.
                    ArrayList<Float> amounts = new ArrayList<>(q6.l_2.U(iterable));
                    for (HourlyForecast hourlyForecast : (Iterable<HourlyForecast>) iterable) {
                        Iterator iterator = hourlyForecast.hours.iterator();
                        Object tile;
                        do {
                            if (!iterator.hasNext()) {
                                tile = null;
                                break;
                            }
                            tile = iterator.next();
                        } while (!(tile instanceof WindDirectionTile));
                        MetricTile precipitationTile = (WindDirectionTile) tile;
                        float amount;
                        if (precipitationTile != null) {
                            I6.x_2[] properties = DataStores.delegatedProperties;
                            AppHelper helper = y1_2.d();
                            // The unit setting is read again for every forecast that has a tile,
                            // not once per list.
                            int precipitationUnit = ((UnitSettings) y1_2.g()).getPrecipitationFallUnit2();
                            helper.getClass();
                            // This starts from the raw value. 501 leaves it unchanged, 502
                            // multiplies by 0.0393701 and 503 by 0.1, so a raw 10.0 becomes 10.0,
                            // 0.393701 or 1.0.
                            double converted = precipitationTile.rawValue;
                            double factor;
                            // Convert millimetres to the selected unit
                            switch (precipitationUnit) {
                                case 501:
                                    break;
                                case 502:
                                    factor = 0.0393701;
                                    converted *= factor;
                                    break;
                                case 503:
                                    factor = 0.1;
                                    converted *= factor;
                                    break;
                                default:
                                    AppHelper.throwUnitError(precipitationUnit);
                                    throw null;
                            }
                            // Narrowing the double to float keeps only about seven significant
                            // digits.
                            amount = (float) converted;
                        } else {
                            amount = 0.0F;
                        }
                        amounts.add(new Float(amount));
                    }
                    dashView.setHourlyList(amounts);
                    return unitResult;
                }
        }
    }
}
