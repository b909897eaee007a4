// Stand-in for com.github.drjacky.imagepicker.constant.ImageProvider (drjacky ImagePicker
// library): where ImagePickerActivity takes the image from (extra "extra.image_provider"). The
// app asks for the gallery only, which is all this stand-in offers.
package com.github.drjacky.imagepicker.constant;

public enum ImageProvider {
    GALLERY
}
