/*
 * Stand-in for the TakePhoto library (the camera and the gallery are other apps). See
 * app/TakePhotoImpl.java for what it does.
 */
package org.devio.takephoto.model;

/** Accepted and ignored: this stand-in does not crop. */
public class CropOptions {

    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setAspectX(int aspectX) {
            return this;
        }

        public Builder setAspectY(int aspectY) {
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
