package cz.mitalor.oriflamebackend.model.forgot;

/**
 * Reply of the sales-site forgotten password request. Only its presence is checked.
 */
public class ForgotPasswordResponse {
}
