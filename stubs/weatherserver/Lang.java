// The weather server stand-in's languages: the app's language codes, and the weather phrases in some of them.
package weatherserver;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The app sends its language as "lang" in several spellings ("pt-br", "pt_br", "zh_cn", "zh_tw",
 * "cz", "kr", "ua", ...; see LocaleMapper). of() reduces them to one code; text() gives a phrase in
 * that language, in English when the table lacks it.
 */
final class Lang {

    private static final String[] LANGS = {"de", "fr", "es", "it", "pt", "ru", "zh", "zh_tw", "ja", "ko"};

    private static final Map<String, String[]> PHRASES = new HashMap<>();

    static {
        // English, then LANGS in order.
        phrase("Sunny", "Sonnig", "Ensoleillé", "Soleado", "Soleggiato", "Ensolarado", "Солнечно", "晴", "晴", "晴れ", "맑음");
        phrase("Clear", "Klar", "Dégagé", "Despejado", "Sereno", "Céu limpo", "Ясно", "晴朗", "晴朗", "快晴", "맑음");
        phrase("Partly cloudy", "Teilweise bewölkt", "Partiellement nuageux", "Parcialmente nublado", "Parzialmente nuvoloso",
                "Parcialmente nublado", "Переменная облачность", "局部多云", "局部多雲", "所により曇り", "부분적으로 흐림");
        phrase("Mostly cloudy", "Überwiegend bewölkt", "Plutôt nuageux", "Mayormente nublado", "Prevalentemente nuvoloso",
                "Predominantemente nublado", "Облачно", "多云", "多雲", "曇りがち", "대체로 흐림");
        phrase("Overcast", "Bedeckt", "Couvert", "Cubierto", "Coperto", "Encoberto", "Пасмурно", "阴", "陰", "曇り", "흐림");
        phrase("Fog", "Nebel", "Brouillard", "Niebla", "Nebbia", "Nevoeiro", "Туман", "雾", "霧", "霧", "안개");
        phrase("Light rain", "Leichter Regen", "Pluie légère", "Lluvia ligera", "Pioggia leggera", "Chuva fraca", "Небольшой дождь",
                "小雨", "小雨", "小雨", "약한 비");
        phrase("Rain", "Regen", "Pluie", "Lluvia", "Pioggia", "Chuva", "Дождь", "中雨", "中雨", "雨", "비");
        phrase("Heavy rain", "Starkregen", "Forte pluie", "Lluvia intensa", "Pioggia forte", "Chuva forte", "Сильный дождь", "大雨",
                "大雨", "大雨", "폭우");
        phrase("Light snow", "Leichter Schneefall", "Neige légère", "Nevada ligera", "Neve leggera", "Neve fraca", "Небольшой снег",
                "小雪", "小雪", "小雪", "약한 눈");
        phrase("Snow", "Schnee", "Neige", "Nieve", "Neve", "Neve", "Снег", "中雪", "中雪", "雪", "눈");
        phrase("Heavy snow", "Starker Schneefall", "Fortes chutes de neige", "Nevada intensa", "Neve forte", "Neve forte",
                "Сильный снег", "大雪", "大雪", "大雪", "폭설");
        phrase("Sleet", "Schneeregen", "Neige fondue", "Aguanieve", "Nevischio", "Granizo", "Мокрый снег", "雨夹雪", "雨夾雪",
                "みぞれ", "진눈깨비");
        phrase("Thunderstorms", "Gewitter", "Orages", "Tormentas", "Temporali", "Trovoadas", "Гроза", "雷阵雨", "雷陣雨", "雷雨",
                "뇌우");
        phrase("Wind", "Wind", "Vent", "Viento", "Vento", "Vento", "Ветер", "风", "風", "風", "바람");
        phrase("High", "Höchstwert", "Max.", "Máx.", "Max", "Máx.", "Макс.", "最高", "最高", "最高", "최고");
        phrase("Low", "Tiefstwert", "Min.", "Mín.", "Min", "Mín.", "Мин.", "最低", "最低", "最低", "최저");
    }

    private static void phrase(String english, String... translations) {
        PHRASES.put(english, translations);
    }

    private Lang() {
    }

    /** One code for the app's spellings: "zh" (simplified), "zh_tw" (traditional), else the base language. */
    static String of(String lang) {
        if (lang == null || lang.isEmpty()) {
            return "en";
        }
        String l = lang.toLowerCase(Locale.ROOT).replace('-', '_');
        if (l.startsWith("zh")) {
            return l.equals("zh_tw") || l.equals("zh_hk") || l.equals("zh_hant") ? "zh_tw" : "zh";
        }
        int cut = l.indexOf('_');
        String base = cut < 0 ? l : l.substring(0, cut);
        switch (base) {
            case "cz":
                return "cs";
            case "kr":
                return "ko";
            case "ua":
                return "uk";
            case "sp":
                return "sr";
            case "se":
                return "sv";
            case "in":
                return "id";
            case "iw":
                return "he";
            default:
                return base;
        }
    }

    /** The English phrase in the language asked for, or itself when the table has no translation. */
    static String text(String english, String lang) {
        String language = of(lang);
        String[] translations = PHRASES.get(english);
        if (translations == null) {
            return english;
        }
        for (int i = 0; i < LANGS.length; i++) {
            if (LANGS[i].equals(language)) {
                return translations[i];
            }
        }
        return english;
    }

    /** Whether the table translates into the language (English excepted). */
    static boolean translated(String lang) {
        String language = of(lang);
        for (String l : LANGS) {
            if (l.equals(language)) {
                return true;
            }
        }
        return false;
    }

    private static final String[] COMPASS = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};
    private static final String[] COMPASS_FULL = {"north", "north-northeast", "northeast", "east-northeast", "east", "east-southeast",
            "southeast", "south-southeast", "south", "south-southwest", "southwest", "west-southwest", "west", "west-northwest",
            "northwest", "north-northwest"};

    /** The 16-point compass name of a bearing in degrees ("SW"). */
    static String compass(double degrees) {
        return COMPASS[(int) Math.floorMod(Math.round(degrees / 22.5), 16)];
    }

    static String compassFull(double degrees) {
        return COMPASS_FULL[(int) Math.floorMod(Math.round(degrees / 22.5), 16)];
    }

    /** The compass name with the letters of the language (German "O" for east, Russian "С" for north, ...). */
    static String compassLocalized(double degrees, String lang) {
        String english = compass(degrees);
        String letters;
        switch (of(lang)) {
            case "de":
                letters = "NOSW";
                break;
            case "fr":
            case "es":
            case "it":
                letters = "NESO";
                break;
            case "pt":
                letters = "NLSO";
                break;
            case "ru":
                letters = "СВЮЗ";
                break;
            default:
                return english;
        }
        StringBuilder sb = new StringBuilder();
        for (char c : english.toCharArray()) {
            sb.append(letters.charAt("NESW".indexOf(c)));
        }
        return sb.toString();
    }
}
