/*
 * Stand-in for the image selector library (not served by a registry): start() opens
 * ImageSelectorActivity, which hands the chosen image's path back under SELECT_RESULT.
 */
package com.donkingliang.imageselector.utils;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.donkingliang.imageselector.ImageSelectorActivity;

public class ImageSelector {
    public static final String SELECT_RESULT = "select_result";

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Builder onlyTakePhoto(boolean onlyTakePhoto) {
            return this;
        }

        public Builder useCamera(boolean useCamera) {
            return this;
        }

        public Builder setSingle(boolean single) {
            return this;
        }

        public Builder canPreview(boolean canPreview) {
            return this;
        }

        public void start(Fragment fragment, int requestCode) {
            fragment.startActivityForResult(new Intent(fragment.getActivity(), ImageSelectorActivity.class), requestCode);
        }
    }
}
