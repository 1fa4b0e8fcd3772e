/*
 * Declares a view and presenter pair with no members beyond their base interfaces.
 */
package com.melbeno.app.ui.customer.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView

class CustomerContract {

    interface View : IBaseView {
    }

    interface Presenter : IBasePresenter<View> {
    }
}
