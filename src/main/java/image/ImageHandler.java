package image;

import app.base.SharedViewModel;

/**
 * View model of the congratulations screen; it adds no members to SharedViewModel.
 */
public final class ImageHandler extends SharedViewModel {}
