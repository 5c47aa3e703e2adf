/*
 * Plain holder pairing an optional video cover bitmap with an integer selection flag.
 */
package com.nornebex.imagepicker.been

import android.graphics.Bitmap

data class VideoCoverBean (
    var bitmap: Bitmap?=null,
    var isSelect:Int = 0
        )
