/*
 * A factory function object that returns a new NewAppointmentTreatmentItemAdapter each time it is
 * called, so callers never share an instance.
 */
package com.melbeno.app.ui.patient.activity

import com.melbeno.app.ui.patient.adapter.NewAppointmentTreatmentItemAdapter

internal object NewAppointmentActivityTreatmentItemAdapterProvider : () -> NewAppointmentTreatmentItemAdapter {
  override fun invoke(): NewAppointmentTreatmentItemAdapter {
    return NewAppointmentTreatmentItemAdapter()
  }

}
