/*
 * Fetches the same user-mode configuration as the mode-selector request and reduces it to one
 * boolean: whether terms are enabled.
 */
package cz.mitalor.oriflamebackend.api.request.eshop;

import cz.mitalor.oriflamebackend.api.RequestHelper;
import cz.mitalor.oriflamebackend.api.RetrofitHelper;
import cz.mitalor.oriflamebackend.api.request.RequestSingleInterface;
import cz.mitalor.oriflamebackend.model.mode.ModeConfigModelResponse;
import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapper;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

import retrofit2.Response;

@Deprecated
public class TermsConfigRequest implements RequestSingleInterface{

	private String url;
	private BaseSubscriptionWrapper wrapper;

	@Deprecated
	public TermsConfigRequest(String url, BaseSubscriptionWrapper wrapper) {
		this.url = url;
		this.wrapper = wrapper;
	}

	@Override
	public Single<Boolean> getSingle() {
		// The method reference stands in for SingleOnSubscribe, so each subscription runs
		// makeRequest and sends its own request.
		return Single.create(this::makeRequest);
	}

	private void makeRequest(SingleEmitter<? super Boolean> emitter){
		wrapper.subscribe(RetrofitHelper.INSTANCE.getRetrofit()
				.create(EshopRequests.class)
				.userModeConfig(url, RequestHelper.getUatHeaders(url)),
				response -> handleResponse(response, emitter), emitter::onError);
	}

	private void handleResponse(Response<ModeConfigModelResponse> response,  SingleEmitter<? super Boolean> emitter) {
			// No status check is made, so an unsuccessful reply, whose Retrofit body is null,
			// yields false instead of an error. A true result needs the exact, case-sensitive
			// string "True"; "true" or a missing field gives false.
			ModeConfigModelResponse config = response.body();
			emitter.onSuccess(config != null && config.items != null && config.items.settings != null &&
					config.items.settings.values != null && config.items.settings.values.termsEnabled != null &&
					config.items.settings.values.termsEnabled.equals("True"));
	}
}
