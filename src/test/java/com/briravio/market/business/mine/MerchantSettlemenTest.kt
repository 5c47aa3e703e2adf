/*
 * Checks the merchant application form under Robolectric. fill enters a shop name, an area picked
 * from a dialog, an address and a phone. One test submits it twice as a signed-in user, and the
 * other submits it with the stored data cleared.
 */
package com.briravio.market.business.mine

import android.content.DialogInterface
import com.briravio.market.Host
import com.briravio.market.business.main.MainActivity
import com.briravio.market.business.mine.ui.MerchantSettlemenActivity
import com.briravio.market.business.order.OrderSteps
import com.briravio.market.data.RepositoryManger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Applying to join as a merchant (商家入驻). */
@RunWith(RobolectricTestRunner::class)
class MerchantSettlemenTest {
    private fun fill(screen: MerchantSettlemenActivity) {
        screen.binding.etShopName.setText("拾味小馆")
        screen.binding.tvSelectArea.performClick()
        // The area dialog is accepted as preset, which fills tvSelectArea with "北京市北京市东城区".
        OrderSteps.dialogButton(DialogInterface.BUTTON_POSITIVE)
        screen.binding.etDetailAddress.setText("文三路100号")
        screen.binding.etPhoneNumber.setText("13912345678")
    }

    @Test
    fun applyOnceThenTheApplicationIsOnFile() {
        // Every run gets a number not used before. For example, the first call builds "136900" +
        // 10000, giving "13690010000".
        Host.signIn("136900" + (10000 + counter++))
        val screen = OrderSteps.open(MerchantSettlemenActivity::class.java).get()
        fill(screen)
        assertEquals("北京市北京市东城区", screen.binding.tvSelectArea.text.toString())
        // OrderSteps.toastOf returns the toast raised by the tap, which is then compared.
        assertEquals("申请成功", OrderSteps.toastOf { screen.binding.tvCommit.performClick() })
        // A successful application starts MainActivity and finishes the form.
        assertEquals(MainActivity::class.java.name, OrderSteps.started(screen)!!.component!!.className)
        assertTrue(screen.isFinishing)

        val again = OrderSteps.open(MerchantSettlemenActivity::class.java).get()
        fill(again)
        // A second submission from the same account gets the already-applied toast.
        assertEquals("您已提交过入驻申请，请耐心等待审核", OrderSteps.toastOf { again.binding.tvCommit.performClick() })
    }

    @Test
    fun onlyASignedInUserCanApply() {
        // Data is cleared without a sign-in, so the submit must be refused before anything is
        // sent.
        RepositoryManger.shareManger.cleanData()
        val screen = OrderSteps.open(MerchantSettlemenActivity::class.java).get()
        fill(screen)
        screen.binding.tvCommit.performClick()
        assertEquals("登录后才可以提交商家入驻信息", ShadowToast.getTextOfLatestToast())
    }

    companion object {
        /**
         * Kept in the companion object so it keeps counting across test instances instead of
         * restarting for each one.
         */
        private var counter = 0
    }
}
