/*
 * Walks one saved-search alert through its life: add, list, edit, toggle status and delete,
 * reading the list back after each change.
 */
package app.repository

import interactive.ksi.com.alsoug.newStructure.data.entity.addAlert.request.AddEditAlertBody
import org.junit.Assert.assertEquals
import org.junit.Test

class AlertsTest : WebServiceTest() {

    @Test
    fun anAlertAddedIsListedEditedToggledAndDeleted() {
        signIn()
        // A null first argument makes this an add; the edit below passes the listed alert's id as
        // a string in the same place.
        AddAlertRepository(webservice).addAlert(AddEditAlertBody(null, "1", "1", "1", "100", "900")).result().data()
        val alerts = MyAlertsRepo(webservice)
        val alert = alerts.getMyAlerts().result().data().myAlerts!!.single()
        assertEquals("Cars" to "Khartoum", alert.categoryName to alert.cityName)

        EditAlertRepository(webservice).postAddAlert(AddEditAlertBody(alert.id.toString(), "2", "3", "2", "0", "0")).result().data()
        ChangeAlertStatusRepo(webservice).getChangeAlertStatus(alert.id).result().data()
        val edited = alerts.getMyAlerts().result().data().myAlerts!!.single()
        // The edit moves the alert to Real estate in Port Sudan, and one toggle from its starting
        // status gives 0.
        assertEquals(listOf("Real estate", "Port Sudan", "0"), listOf(edited.categoryName, edited.cityName, edited.status.toString()))

        DeleteAlertRepo(webservice).getDeleteAlert(alert.id).result().data()
        // After deletion the list is empty rather than null.
        assertEquals(emptyList<Any>(), alerts.getMyAlerts().result().data().myAlerts)
    }
}
