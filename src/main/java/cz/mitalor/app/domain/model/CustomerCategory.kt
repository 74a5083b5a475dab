/*
 * Seven customer categories; CustomerProfileModel tags each profile with exactly one of them.
 */
package cz.mitalor.app.domain.model

enum class CustomerCategory {
    Consultant,
    EndConsumer,
    EndCustomer,
    Employee,
    Anonymous,
    Other,
    Invitation
}
