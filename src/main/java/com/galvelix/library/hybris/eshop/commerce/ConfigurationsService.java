package com.galvelix.library.hybris.eshop.commerce;

import com.galvelix.library.hybris.common.ApiDescription;
import com.galvelix.library.hybris.common.ResultFuture;
import com.galvelix.library.hybris.common.Service;
import com.galvelix.library.hybris.common.ServiceCallback;
import com.galvelix.library.hybris.common.ServiceResponse;
import com.galvelix.library.hybris.eshop.commerce.models.AddressValidation;

import java.util.concurrent.Future;

/**
 * Configurations
 * <p/>
 * Description: Get all configurations of current shop.
 * <p/>
 */
@ApiDescription(text = "Configurations")
public class ConfigurationsService extends Service.ServiceBase {

	/**
	 * Service
	 */
	protected Service service;

	/**
	 * Constructor.
	 * @param service Service
	 */
	public ConfigurationsService(final Service service) {
		// The Service here performs both the GET request and the JSON mapping.
		this.service = service;
	}

	/**
	 * Get all configurations of current shop.
	 *
	 * @return FetchAllAction
	 */
	@ApiDescription(arguments = {}, secured = false, text = "Get all configurations of current shop.")
	public FetchAllAction prepareFetchAll() {
		return new FetchAllAction();
	}

	/**
	 * Get all configurations of current shop.
	 */
	public class FetchAllAction extends Service.ActionBase {

		/**
		 * Execute the action.
		 *
		 * @return Future to track
		 */
		public Future<ServiceResponse<AddressValidation, Void>> execute() {
			// The future completes when the callback overload delivers its single response.
			final ResultFuture<ServiceResponse<AddressValidation, Void>> result = new ResultFuture<>();
			execute(new ServiceCallback<AddressValidation, Void>() {
				public void handle(ServiceResponse<AddressValidation, Void> response) {
					result.put(response);
				}
			});
			return result;
		}

		/**
		 * Execute the action.
		 *
		 * @param response to track
		 */
		public void execute(final ServiceCallback<AddressValidation, Void> response) {
			// The payload of this endpoint is mapped to AddressValidation and there is no error
			// body type.
			ConfigurationsService.this.service.getRequest(createServiceRequest(), new Service.ResponseHandler() {
				@Override
                public void handle(Service.Response result) {
					// Non-200 statuses are forwarded unchanged with no entity.
					if (result.getResponseCode() != 200) {
						response.handle(new ServiceResponseImpl<>(result.getResponseCode(), null, null));
						return;
					}

					// A null mapping result means the body could not be parsed and is reported as
					// -2.
					AddressValidation entity = ConfigurationsService.this.service.map(result.getData(), AddressValidation.class);
					if (entity != null) {
						response.handle(new ServiceResponseImpl<>(result.getResponseCode(), entity, null));
					}
					else {
						// response could not be parsed
						response.handle(new ServiceResponseImpl<>(-2, null, null));
					}
				}
			});
		}

		/**
		 * Constructor.
		 */
		public FetchAllAction() {
			// No query or URI parameters are needed for this endpoint.
			super("/configurations");

		}
	}

}
