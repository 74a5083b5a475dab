/*
 * Wraps one mode-selector configuration fetch in an RxJava Single. Subscribing calls makeRequest,
 * which sends the userModeConfig request with the UAT headers for the URL through the shared
 * subscription wrapper. handleResponse then turns the reply into a ModeConfigResponse holding an
 * enabled flag and a default mode. Transport failures reach the emitter's onError directly, while
 * a reply rejected by RequestHelper.checkResponse becomes a ServerError.
 */
package cz.mitalor.oriflamebackend.api.request.eshop;

import cz.mitalor.oriflamebackend.api.RequestHelper;
import cz.mitalor.oriflamebackend.api.RetrofitHelper;
import cz.mitalor.oriflamebackend.api.error.ServerError;
import cz.mitalor.oriflamebackend.api.request.RequestSingleInterface;
import cz.mitalor.oriflamebackend.model.account.AccountMode;
import cz.mitalor.oriflamebackend.model.mode.ModeConfigModelResponse;
import cz.mitalor.oriflamebackend.model.mode.ModeConfigResponse;
import cz.mitalor.oriflamebackend.util.constants.ConstantsProvider;
import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapper;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import retrofit2.Response;

@Deprecated
public class ModeSelectorConfigRequest implements RequestSingleInterface{

	private String url;
	private BaseSubscriptionWrapper wrapper;

	@Deprecated
	public ModeSelectorConfigRequest(String url, BaseSubscriptionWrapper wrapper) {
		this.url = url;
		this.wrapper = wrapper;
	}

	@Override
	public Single<ModeConfigResponse> getSingle() {
		return Single.create(new SingleOnSubscribe<ModeConfigResponse>() {
			@Override
			public void subscribe(SingleEmitter<ModeConfigResponse> emitter) throws Exception {
				makeRequest(emitter);
			}
		});
	}

	/**
	 * Each subscription to the Single runs this again and issues a fresh request; nothing is
	 * cached between subscribers.
	 */
	private void makeRequest(SingleEmitter<ModeConfigResponse> emitter){
		wrapper.subscribe(RetrofitHelper.INSTANCE.getRetrofit()
				.create(EshopRequests.class)
				.userModeConfig(url, RequestHelper.getUatHeaders(url)),
				response -> handleResponse(response, emitter), emitter::onError);
	}

	private void handleResponse(Response<ModeConfigModelResponse> response, SingleEmitter<? super ModeConfigResponse> emitter) {
		if (RequestHelper.checkResponse(response)){
			ModeConfigModelResponse config = response.body();
			ModeConfigResponse res = new ModeConfigResponse();
			// Any missing level of the settings chain, including a null body, falls to the else
			// branch, which gives a disabled selector with PRO_MODE as the default.
			if (config != null && config.items != null && config.items.settings != null &&
					config.items.settings.values != null && config.items.settings.values.modeSelector != null) {
				// the default mode is only taken over when the selector is disabled
				if (config.items.settings.values.modeSelector.equals(ConstantsProvider.INSTANCE.getInstance().getModeSelectorDisabled())){
					// A defaultMode that matches neither API value leaves the default mode unset
					// by this code.
					if (AccountMode.PRO_MODE.getAPIValue().equals(config.items.settings.values.defaultMode)){
						res.setDefaultMode(AccountMode.PRO_MODE);
					}else if (AccountMode.NORMAL_MODE.getAPIValue().equals(config.items.settings.values.defaultMode)){
						res.setDefaultMode(AccountMode.NORMAL_MODE);
					}
				}
				// The selector is enabled only when the value equals the enabled constant, so a
				// value matching neither constant gives a disabled selector with no default mode
				// set here.
				res.setEnabled(config.items.settings.values.modeSelector.equals(ConstantsProvider.INSTANCE.getInstance().getModeSelectorEnabled()));
			} else {
				res.setEnabled(false);
				res.setDefaultMode(AccountMode.PRO_MODE);
			}
			emitter.onSuccess(res);
		}else {
			emitter.onError(new ServerError());
		}
	}
}
