package app.location;

public final class ControllerHolder {
    public final LocationController controller;

    public ControllerHolder(LocationController controller) {
        this.controller = controller;
    }
}
