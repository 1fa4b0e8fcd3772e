/*
 * A reusable dismiss callback that closes whichever ExplainPopupWindow it is handed.
 */
package com.melbeno.app.ui.patient.activity

import com.melbeno.app.ui.dialog.ExplainPopupWindow

internal object CancelPromptDialogDismissAction : (ExplainPopupWindow) -> Unit {
  override fun invoke(explain: ExplainPopupWindow) {
    explain.dismiss()
  }
}
