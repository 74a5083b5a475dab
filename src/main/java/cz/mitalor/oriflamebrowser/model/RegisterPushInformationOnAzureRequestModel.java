/*
 * Carries push registration details as public fields; the no-argument constructor leaves every
 * field at its default, null or 0 for Platform, so fields can be filled one by one.
 */
package cz.mitalor.oriflamebrowser.model;

public class RegisterPushInformationOnAzureRequestModel {
    public String TemplateKey;
    public String ApplicationKey;
    public int Platform;
    public String RegistrationId;
    public String DeviceToken;
    public String[] Tags;
    public String UserId;

    public RegisterPushInformationOnAzureRequestModel() {
    }

    /**
     * Tags is kept by reference, so later changes to the passed array show up in this object.
     */
    public RegisterPushInformationOnAzureRequestModel(String templateKey, String applicationKey, int platform, String registrationId, String deviceToken, String[] tags, String userId) {
        TemplateKey = templateKey;
        ApplicationKey = applicationKey;
        Platform = platform;
        RegistrationId = registrationId;
        DeviceToken = deviceToken;
        Tags = tags;
        UserId = userId;
    }
}
