/*
 * Builds a lookup array once, at class load, from ContentType ordinal to a switch key: MOVIE gives
 * 1, SERIES gives 2, and every other constant stays 0.
 */
package app.player.ui;

import com.meltetor.app.data.model.ContentType;

public abstract class ContentTypeMapping {

    public static final int[] $SwitchMap$com$meltetor$app$data$model$ContentType;

    static {
        int[] mapping = new int[ContentType.values().length];
        try {
            mapping[ContentType.MOVIE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentType.SERIES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$meltetor$app$data$model$ContentType = mapping;
    }
}
