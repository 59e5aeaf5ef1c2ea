/*
 * Wraps two read-only category endpoints of a shared Service as builder-style actions: one fetches
 * the whole category tree, the other fetches a single category by id. Each prepare method returns
 * a fresh action, and callers adjust its query or path parameters with the with methods. Execute
 * then takes a callback, or takes no arguments and returns a Future. Each execute sends a GET
 * through the Service, maps the body into a model with service.map, and wraps status, result and
 * error in a ServiceResponseImpl handed to the callback.
 */
package com.galvelix.library.eshop.commerce;

import com.galvelix.library.common.service.ApiDescription;
import com.galvelix.library.common.service.ResultFuture;
import com.galvelix.library.common.service.Service;
import com.galvelix.library.common.service.ServiceCallback;
import com.galvelix.library.common.service.ServiceResponse;
import com.galvelix.library.eshop.commerce.models.Category;
import com.galvelix.library.eshop.commerce.models.CategoryHierarchy;
import com.galvelix.library.eshop.commerce.models.ErrorMessages;

import java.util.concurrent.Future;

@ApiDescription(text = "Categories")
public class CategoriesService extends Service.ServiceBase {

    /**
     * Action for the category tree endpoint, carrying depth and an optional language as query
     * parameters on top of the fixed path.
     */
    public class FetchAllAction extends Service.ActionBase {

        public FetchAllAction() {
            super("/categories");
            // Depth starts at 2, so getDepth returns 2 and an untouched request still carries
            // depth=2 until withDepth changes it.
            super.setQueryParameter("depth", 2);
        }

        /**
         * Replaces the depth. Null is rejected with IllegalArgumentException instead of being
         * stored, so the cast in getDepth sees the Integer set here.
         */
        @ApiDescription(text = "Depth of a category tree", defaultValue = "2")
        public FetchAllAction withDepth(Integer value) {
            if (value == null) {
                throw new IllegalArgumentException("Param 'depth' is null");
            }
            super.setQueryParameter("depth", value);
            return this;
        }

        public Integer getDepth() {
            return (Integer) super.getQueryParameter("depth");
        }

        /**
         * Outcomes for the callback: a 200 with a mappable body gives code 200 and the tree. A 200
         * whose body maps to null gives code -2 and no result. Any other status is passed through
         * with neither result nor error, since this endpoint maps no error body.
         */
        public void execute(final ServiceCallback<CategoryHierarchy, Void> callback) {
            service.getRequest(createServiceRequest(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    if (response.getResponseCode() == 200) {
                        CategoryHierarchy result = service.map(response.getData(), CategoryHierarchy.class);
                        if (result != null) {
                            callback.handle(new ServiceResponseImpl<CategoryHierarchy, Void>(200, result, null));
                        } else {
                            callback.handle(new ServiceResponseImpl<CategoryHierarchy, Void>(-2, null, null));
                        }
                    } else {
                        callback.handle(new ServiceResponseImpl<CategoryHierarchy, Void>(response.getResponseCode(), null, null));
                    }
                }
            });
        }

        /**
         * Future form: the inner callback puts the response into a ResultFuture, and that same
         * object is returned as the Future.
         */
        public Future<ServiceResponse<CategoryHierarchy, Void>> execute() {
            final ResultFuture<ServiceResponse<CategoryHierarchy, Void>> result = new ResultFuture<ServiceResponse<CategoryHierarchy, Void>>();
            this.execute(new ServiceCallback<CategoryHierarchy, Void>() {
                @Override
                public void handle(ServiceResponse<CategoryHierarchy, Void> response) {
                    result.put(response);
                }
            });
            return result;
        }


        /**
         * Null is rejected, but an empty string is ignored: withLang("") leaves any earlier lang
         * value in place, while withLang("en") sets lang=en.
         */
        @ApiDescription(text = "Language of a category tree")
        public FetchAllAction withLang(String value) {
            if (value == null) {
                throw new IllegalArgumentException("Param 'lang' is null");
            }
            if (!value.isEmpty()) {
                super.setQueryParameter("lang", value);
            }
            return this;
        }

        public String getLang() {
            return (String) super.getQueryParameter("lang");
        }

    }

    @ApiDescription(text = "The Categories endpoint returns information about the category hierarchie.", arguments = {}, secured = false)
    public FetchAllAction prepareFetchAll() {
        return new FetchAllAction();
    }

    /**
     * Action for a single category. The id fills the {categoryId} placeholder of the path as a URI
     * parameter, not as a query parameter.
     */
    public class FetchDetailsAction extends Service.ActionBase {

        public FetchDetailsAction(String categoryId) {
            super("/categories/{categoryId}");
            super.setUriParameter("categoryId", categoryId);
        }

        /**
         * Overwrites the id given to the constructor. Null is rejected here with
         * IllegalArgumentException.
         */
        @ApiDescription(text = "Category ID")
        public FetchDetailsAction withCategoryId(String value) {
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            }
            super.setUriParameter("categoryId", value);
            return this;
        }

        public String getCategoryId() {
            return (String) super.getUriParameter("categoryId");
        }

        /**
         * Adds a 404 branch to the tree action's handling. A 404 body is mapped to ErrorMessages
         * and returned as the error with code 404; if that body maps to null, code -2 is reported
         * with no error. A 200 is handled as in the tree action, and any other status passes
         * through empty.
         */
        public void execute(final ServiceCallback<Category, ErrorMessages> callback) {
            service.getRequest(createServiceRequest(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    switch (response.getResponseCode()) {
                        case 200:
                            Category result = service.map(response.getData(), Category.class);
                            if (result != null) {
                                callback.handle(new ServiceResponseImpl<Category, ErrorMessages>(200, result, null));
                            } else {
                                callback.handle(new ServiceResponseImpl<Category, ErrorMessages>(-2, null, null));
                            }
                            break;
                        case 404:
                            ErrorMessages error404 = service.map(response.getData(), ErrorMessages.class);
                            if (error404 != null) {
                                callback.handle(new ServiceResponseImpl<Category, ErrorMessages>(response.getResponseCode(), null, error404));
                            } else {
                                callback.handle(new ServiceResponseImpl<Category, ErrorMessages>(-2, null, null));
                            }
                            break;
                        default:
                            callback.handle(new ServiceResponseImpl<Category, ErrorMessages>(response.getResponseCode(), null, null));
                    }
                }
            });
        }

        /**
         * Same Future wrapper as the tree action, typed for Category and ErrorMessages.
         */
        public Future<ServiceResponse<Category, ErrorMessages>> execute() {
            final ResultFuture<ServiceResponse<Category, ErrorMessages>> result = new ResultFuture<ServiceResponse<Category, ErrorMessages>>();
            this.execute(new ServiceCallback<Category, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<Category, ErrorMessages> response) {
                    result.put(response);
                }
            });
            return result;
        }

    }

    @ApiDescription(text = "The Category Details endpoint returns information about the category.", arguments = "categoryId", secured = false)
    public FetchDetailsAction prepareFetchDetails(String categoryId) {
        return new FetchDetailsAction(categoryId);
    }

    /**
     * Service used by the inner actions to send requests and map bodies; they reach it through the
     * enclosing instance, so each action must be created from a CategoriesService.
     */
    protected Service service;

    public CategoriesService(Service service) {
        this.service = service;
    }

}
