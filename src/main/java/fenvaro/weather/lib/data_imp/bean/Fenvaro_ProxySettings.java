/*
 * Data holder wrapping one settings record (name, url, timestamp) inside a data field.
 */
package fenvaro.weather.lib.data_imp.bean;

@SuppressWarnings("ALL")
public class Fenvaro_ProxySettings {


    public Odata data;

    public static class Odata{
        public String name;
        public String url;
        public long timestamp;
    }
}
