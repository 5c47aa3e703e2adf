/*
 * Builds a shareable product poster from intent extras and stored user details, then captures the
 * laid-out poster as a bitmap that a button can save to storage. init fills the avatar, name,
 * product image, prices and QR code image, and after a fixed delay snapshots the shot layout into
 * keepBitmap. The save button reads that shared bitmap, so saving does nothing until the snapshot
 * exists and storage permission is granted.
 */
package com.briravio.market.business.classify.ui

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Handler
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.databinding.ActivityCreatePosterBinding
import com.briravio.market.util.BitmapUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreatePosterActivity : BaseBindingActivity<ActivityCreatePosterBinding>() {

    private var goodsId = ""
    private var productImage = ""
    private var salePrice = ""
    private var oldPrice = ""

    /**
     * Holds the poster snapshot. It stays null until the delayed capture in init runs, and the
     * save path checks it before writing.
     */
    private var keepBitmap: Bitmap? = null

    override fun init() {
        goodsId = intent.getStringExtra("goodsId")
        productImage = intent.getStringExtra("productImage") ?: ""
        salePrice = intent.getStringExtra("salePrice")
        oldPrice = intent.getStringExtra("oldPrice")

        val imageHead = RepositoryManger.shareManger.getImageHead()
        val userName = RepositoryManger.shareManger.getUserName()
        ImageLoader.with(binding.ivHead.context).circleCrop().errorRes(R.color.bg_gray)
            .url(imageHead)
            .show(binding.ivHead)
        binding.tvUserName.text = userName

        ImageLoader.with(binding.ivProductImage.context).centerCrop()
            .errorRes(R.color.bg_gray)
            .url(productImage)
            .show(binding.ivProductImage)

        // Prices are shown as the raw extra strings with a yuan prefix, so "99" becomes "¥99".
        binding.tvSalePrice.text = "¥$salePrice"
        binding.tvOldPrice.text = "¥$oldPrice"
        // The strike-through flag is added to the paint flags already set.
        binding.tvOldPrice.paint.flags = binding.tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

        // The scene parameter joins goodsId and the user number with a hyphen, so goods 12 and
        // user 7 give scene=12-7.
        val qrUrl =
            "https://gateway.example/portal/obs/createWxQRCode?page=myPackageA/pages/product_detail/product_detail&scene=$goodsId-${
                RepositoryManger.shareManger.getUserNumber()
            }"

        ImageLoader.with(binding.ivQrCover.context).circleCrop().errorRes(R.color.bg_gray)
            .url(qrUrl)
            .show(binding.ivQrCover)

        // The 1500 ms delay gives the image loads time to fill the views before the layout is
        // drawn into a bitmap.
        Handler().postDelayed({
            keepBitmap = BitmapUtil.shotView(binding.shotLayout)
        }, 1500)
    }

    override fun initListener() {
        binding.ivBackWhite.setOnClickListen { finish() }
        binding.tvKeepBtn.setOnClickListen {
            launch {
                val hasPermission = ContextCompat.checkSelfPermission(
                    this@CreatePosterActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                // When permission is missing, the code only requests it, so the user must tap
                // again after granting it to save.
                if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this@CreatePosterActivity, PERMISSIONS, 0)
                } else if (keepBitmap != null) {
                    savePhoto()
                    showMsg("保存成功")
                }
            }
        }
    }

    /**
     * Passed to requestPermissions with request code 0.
     */
    var PERMISSIONS = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Moves the write to the IO dispatcher and returns only after it finishes, so the success
     * message is shown after the write.
     */
    suspend fun savePhoto(): Unit = withContext(Dispatchers.IO) {
        keepBitmap?.let { BitmapUtil.saveBitmap2file(it, this@CreatePosterActivity) }
    }
}
