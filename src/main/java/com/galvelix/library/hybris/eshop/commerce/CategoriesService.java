package com.galvelix.library.hybris.eshop.commerce;

import com.galvelix.library.hybris.common.ApiDescription;
import com.galvelix.library.hybris.common.ResultFuture;
import com.galvelix.library.hybris.common.Service;
import com.galvelix.library.hybris.common.ServiceCallback;
import com.galvelix.library.hybris.common.ServiceResponse;
import com.galvelix.library.hybris.eshop.commerce.models.Category;
import com.galvelix.library.hybris.eshop.commerce.models.CategoryHierarchy;
import com.galvelix.library.hybris.eshop.commerce.models.ErrorMessages;

import java.util.concurrent.Future;

/**
 * Categories
 * <p/>
 * Description: The Categories endpoint returns information about the category hierarchie.
 * <p/>
 */
@ApiDescription(text = "Categories")
public class CategoriesService extends Service.ServiceBase {

	/**
	 * Service
	 */
	protected Service service;

	/**
	 * Constructor.
	 * @param service Service
	 */
	public CategoriesService(final Service service) {
		// The same Service instance performs every request and response mapping for the actions
		// created here.
		this.service = service;
	}

	/**
	 * The Categories endpoint returns information about the category hierarchie.
	 *
	 * @return FetchAllAction
	 */
	@ApiDescription(arguments = {}, secured = false, text = "The Categories endpoint returns information about the category hierarchie.")
	public FetchAllAction prepareFetchAll() {
		// Each call returns a fresh action, so query parameters set on one never leak into
		// another.
		return new FetchAllAction();
	}

	/**
	 * The Category Details endpoint returns information about the category.
	 *
	 * <p>Path Parameters: <b>categoryId</b> The category id.
	 *
	 * @param categoryId {Text} The category id.
	 *
	 * @return FetchDetailsAction
	 */
	@ApiDescription(arguments = "categoryId", secured = false, text = "The Category Details endpoint returns information about the category.")
	public FetchDetailsAction prepareFetchDetails(final String categoryId) {
		// A null categoryId is accepted here; only withCategoryId rejects null.
		return new FetchDetailsAction(categoryId);
	}

	/**
	 * The Categories endpoint returns information about the category hierarchie.
	 */
	public class FetchAllAction extends Service.ActionBase {

		/**
		 * Execute the action.
		 *
		 * @return Future to track
		 */
		public Future<ServiceResponse<CategoryHierarchy, Void>> execute() {
			// Blocking variant: the future is filled by the callback overload, so it completes
			// only when the service invokes the handler.
			final ResultFuture<ServiceResponse<CategoryHierarchy, Void>> result = new ResultFuture<>();
			execute(new ServiceCallback<CategoryHierarchy, Void>() {
				public void handle(ServiceResponse<CategoryHierarchy, Void> response) {
					// The future receives exactly one response per execution, whatever the status
					// code.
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
		public void execute(final ServiceCallback<CategoryHierarchy, Void> response) {
			// Only status 200 is mapped to a CategoryHierarchy; this endpoint defines no error
			// body type, hence Void.
			CategoriesService.this.service.getRequest(createServiceRequest(), new Service.ResponseHandler() {
				@Override
                public void handle(Service.Response result) {
					// Any non-200 status is passed through with neither entity nor error content.
					if (result.getResponseCode() != 200) {
						response.handle(new ServiceResponseImpl<>(result.getResponseCode(), null, null));
						return;
					}

					// A null result from map means the 200 body could not be parsed, reported as
					// the pseudo-status -2.
					CategoryHierarchy entity = CategoriesService.this.service.map(result.getData(), CategoryHierarchy.class);
					if (entity != null) {
						// Reports a literal 200 here, which equals the received code since non-200
						// returned above.
						response.handle(new ServiceResponseImpl<>(200, entity, null));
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
			// The default depth of 2 is sent unless withDepth replaces it; lang is absent until
			// set.
			super("/categories");

			//set defaults
			super.setQueryParameter("depth", 2);
		}

		/**
		 * Get Depth of a category tree query parameter value.
		 *
		 * @return {Int32} Depth of a category tree
		 */
		public Integer getDepth() {
			// Returns the default 2 if withDepth was never called.
			return (Integer) super.getQueryParameter("depth");
		}

		/**
		 * Get Language of a category tree query parameter value.
		 *
		 * @return {Text} Language of a category tree
		 */
		public String getLang() {
			// Returns null when no non-empty language was ever set.
			return (String) super.getQueryParameter("lang");
		}

		/**
		 * Set query parameter "depth".
		 *
		 * @param value {Int32} Depth of a category tree
		 * @return Action
		 */
		@ApiDescription(defaultValue = "2", text = "Depth of a category tree")
		public FetchAllAction withDepth(final Integer value) {
			// Null is rejected so that depth always stays present as a query parameter.
			if (value == null) {
				throw new IllegalArgumentException("Param 'depth' is null");
			}

			super.setQueryParameter("depth", value);
			return this;
		}

		/**
		 * Set query parameter "lang".
		 *
		 * @param value {Text} Language of a category tree
		 * @return Action
		 */
		@ApiDescription(text = "Language of a category tree")
		public FetchAllAction withLang(final String value) {
			if (value == null) {
				throw new IllegalArgumentException("Param 'lang' is null");
			}

			// An empty string leaves any previously set language unchanged rather than clearing
			// it.
			if (!value.isEmpty())
				super.setQueryParameter("lang", value);
			return this;
		}
	}

	/**
	 * The Category Details endpoint returns information about the category.
	 */
	public class FetchDetailsAction extends Service.ActionBase {

		/**
		 * Execute the action.
		 *
		 * @return Future to track
		 */
		public Future<ServiceResponse<Category, ErrorMessages>> execute() {
			final ResultFuture<ServiceResponse<Category, ErrorMessages>> result = new ResultFuture<>();
			execute(new ServiceCallback<Category, ErrorMessages>() {
				public void handle(ServiceResponse<Category, ErrorMessages> response) {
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
		public void execute(final ServiceCallback<Category, ErrorMessages> response) {
			CategoriesService.this.service.getRequest(createServiceRequest(), new Service.ResponseHandler() {
				@Override
                public void handle(Service.Response result) {
					// Only 200 and 404 bodies are parsed; 404 is the one status carrying
					// ErrorMessages.
					switch (result.getResponseCode()) {
						case 200:
							Category entity = CategoriesService.this.service.map(result.getData(), Category.class);
							if (entity != null) {
								response.handle(new ServiceResponseImpl<>(result.getResponseCode(), entity, null));
							}
							else {
								// A 200 whose body cannot be mapped becomes -2, so callers cannot
								// confuse it with success.
								response.handle(new ServiceResponseImpl<>(-2, null, null));
							}
							break;
						case 404:
							ErrorMessages errorContent = CategoriesService.this.service.map(result.getData(), ErrorMessages.class);
							if (errorContent != null) {
								response.handle(new ServiceResponseImpl<>(result.getResponseCode(), null, errorContent));
							}
							else {
								// A 404 whose body cannot be mapped also becomes -2, losing the
								// 404 code.
								response.handle(new ServiceResponseImpl<>(-2, null, null));
							}
							break;
						default:
							// All other statuses pass through with no entity and no error content.
							response.handle(new ServiceResponseImpl<>(result.getResponseCode(), null, null));
					}
				}
			});
		}

		/**
		 * Constructor.
		 */
		public FetchDetailsAction(final String categoryId) {
			// The placeholder in the path is filled from the categoryId URI parameter when the
			// request is created.
			super("/categories/{categoryId}");

			//set uri parameters
			super.setUriParameter("categoryId", categoryId);
		}

		/**
		 * Get categoryId uri parameter value.
		 *
		 * @return {Text} Category ID
		 */
		public String getCategoryId() {
			return (String) super.getUriParameter("categoryId");
		}

		/**
		 * Set uri parameter "categoryId".
		 *
		 * @param value {Text} Category ID
		 * @return Action
		 */
		@ApiDescription(text = "Category ID")
		public FetchDetailsAction withCategoryId(final String value) {
			// Null is rejected here, unlike the constructor which stores whatever it receives.
			if (value == null) {
				throw new IllegalArgumentException("Param 'value' is null");
			}

			super.setUriParameter("categoryId", value);
			return this;
		}
	}
}
