package app.lists;

public final class ListFactory {

    private ListFactory() {
    }

    /**
     * Joins two parts of a text, as Kotlin's string templates do: null reads "null".
     */
    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
