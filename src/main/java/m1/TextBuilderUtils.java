package m1;

public final class TextBuilderUtils {
    private TextBuilderUtils() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
