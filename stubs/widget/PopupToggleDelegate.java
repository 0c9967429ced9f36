package widget;

/**
 * Stands in for the dropdown-menu end-icon delegate of Material's text fields (its fields and
 * toggle are private there); MapTouchListener's kind 4 reads the last touch time and the flag and
 * toggles the popup. Nothing in the app builds that kind.
 */
public abstract class PopupToggleDelegate {
    public long lastTouchTime;
    public boolean touchedRecently;

    public abstract void toggle();
}
