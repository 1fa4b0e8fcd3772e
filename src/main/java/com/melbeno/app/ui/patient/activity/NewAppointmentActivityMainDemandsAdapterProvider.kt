/*
 * A factory function object that builds a new MainDemandsAdapter on every call.
 */
package com.melbeno.app.ui.patient.activity

import com.melbeno.app.ui.patient.adapter.MainDemandsAdapter

internal object NewAppointmentActivityMainDemandsAdapterProvider : () -> MainDemandsAdapter {
  override fun invoke(): MainDemandsAdapter {
    return MainDemandsAdapter()
  }
}
