/*
 * Handles a click in an NftCreateDialog by opening UserConsentActivity, finishing the dialog's
 * host activity, then dismissing the dialog.
 */
package app.dialog

import android.app.Activity
import android.content.Intent
import android.view.View
import com.sylelix.paybook.paybookclub.activities.UserConsentActivity

class ConsentClickListener(private val owner:NftCreateDialog):View.OnClickListener {
    override fun onClick(view: View?) {
        owner.context?.startActivity(Intent(owner.context, UserConsentActivity::class.java))
        (owner.context as Activity).finish()
        owner.dismiss()

    }
}
