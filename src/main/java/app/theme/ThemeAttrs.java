package app.theme;

public abstract class ThemeAttrs {
    public static final int[] styleIds = {R.attr.curveBottom, R.attr.curveTop};
}
