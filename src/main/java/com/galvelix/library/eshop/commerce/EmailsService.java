/*
 * Sends four kinds of account notification as POST requests: registration confirmation, email
 * change, password change and password reset. Each action carries a typed request entity as its
 * body. A prepare method wraps the given entity in a new action, withBody can replace it, and
 * execute posts the body's string form through the shared Service. All four follow one outcome
 * rule: 204 means success with no payload, 400 carries an ErrorMessages body, and any other status
 * passes through with nothing attached. Each action also offers a no-argument execute that returns
 * a Future filled by the callback.
 */
package com.galvelix.library.eshop.commerce;

import com.galvelix.library.common.service.ApiDescription;
import com.galvelix.library.common.service.ResultFuture;
import com.galvelix.library.common.service.Service;
import com.galvelix.library.common.service.ServiceCallback;
import com.galvelix.library.common.service.ServiceResponse;
import com.galvelix.library.eshop.commerce.models.EmailChangeNotificationRequestEntity;
import com.galvelix.library.eshop.commerce.models.EmailRegistrationNotificationRequestEntity;
import com.galvelix.library.eshop.commerce.models.ErrorMessages;
import com.galvelix.library.eshop.commerce.models.PasswordChangeNotificationEntity;
import com.galvelix.library.eshop.commerce.models.PasswordResetNotificationEntity;

import java.util.concurrent.Future;

@ApiDescription(text = "Emails")
public class EmailsService extends Service.ServiceBase {

    /**
     * Action posting to the registration confirmation path. The constructor's entity becomes the
     * body, and the result type is Void because success returns no content.
     */
    public class RegistrationNotificationAction extends Service.ActionBase {

        public RegistrationNotificationAction(EmailRegistrationNotificationRequestEntity entity) {
            super("/emails/registration_confirmation", entity);
        }

        /**
         * Replaces the body. Null throws IllegalArgumentException, so a body set through this
         * method is never null.
         */
        @ApiDescription(text = "The action body.")
        public RegistrationNotificationAction withBody(EmailRegistrationNotificationRequestEntity value) {
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            }
            super.setBody(value);
            return this;
        }

        /**
         * Narrows the inherited body to the registration entity type. The cast succeeds when the
         * body came from the constructor or withBody, both of which take this type.
         */
        @Override
        public EmailRegistrationNotificationRequestEntity getBody() {
            return (EmailRegistrationNotificationRequestEntity) super.getBody();
        }

        /**
         * The body is turned into a string by getBodyAsString at the moment execute runs, so
         * whatever withBody set before then is what gets posted. Outcomes: 204 gives code 204 and
         * no error. A 400 with a mappable body gives code 400 and the ErrorMessages. A 400 whose
         * body maps to null gives -2 with no error. Other statuses, including 200, pass through
         * with neither result nor error.
         */
        public void execute(final ServiceCallback<Void, ErrorMessages> callback) {
            service.postRequest(createServiceRequest(), super.getBodyAsString(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    switch (response.getResponseCode()) {
                        case 204:
                            callback.handle(new ServiceResponseImpl<Void, ErrorMessages>(response.getResponseCode(), null, null));
                            break;
                        case 400:
                            ErrorMessages error400 = service.map(response.getData(), ErrorMessages.class);
                            if (error400 != null) {
                                callback.handle(new ServiceResponseImpl<Void, ErrorMessages>(response.getResponseCode(), null, error400));
                            } else {
                                callback.handle(new ServiceResponseImpl<Void, ErrorMessages>(-2, null, null));
                            }
                            break;
                        default:
                            callback.handle(new ServiceResponseImpl<Void, ErrorMessages>(response.getResponseCode(), null, null));
                    }
                }
            });
        }

        /**
         * Returns a Future holding the same ServiceResponse the callback form would deliver, put
         * there by the inner callback.
         */
        public Future<ServiceResponse<Void, ErrorMessages>> execute() {
            final ResultFuture<ServiceResponse<Void, ErrorMessages>> result = new ResultFuture<ServiceResponse<Void, ErrorMessages>>();
            this.execute(new ServiceCallback<Void, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<Void, ErrorMessages> response) {
                    result.put(response);
                }
            });
            return result;
        }

    }

    /**
     * Entry point for registration mails. The entity is used as given, without the null check that
     * withBody applies.
     */
    @ApiDescription(text = "Send a notification of registration.", arguments = "body", secured = false)
    public RegistrationNotificationAction prepareRegistrationNotification(EmailRegistrationNotificationRequestEntity entity) {
        return new RegistrationNotificationAction(entity);
    }

    /**
     * Email change action, built like the registration one but posting to the email change path
     * with its own entity type.
     */
    public class EmailChangeNotificationAction extends Service.ActionBase {

        public EmailChangeNotificationAction(EmailChangeNotificationRequestEntity entity) {
            super("/emails/email_change", entity);
        }

        @ApiDescription(text = "The action body.")
        public EmailChangeNotificationAction withBody(EmailChangeNotificationRequestEntity value) {
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            }
            super.setBody(value);
            return this;
        }

        @Override
        public EmailChangeNotificationRequestEntity getBody() {
            return (EmailChangeNotificationRequestEntity) super.getBody();
        }

        /**
         * Writes the literals 204 and 400 into the response instead of echoing getResponseCode.
         * The values are the same because each case matched that code. A 400 whose body cannot be
         * mapped still becomes -2.
         */
        public void execute(final ServiceCallback<Void, ErrorMessages> callback) {
            service.postRequest(createServiceRequest(), super.getBodyAsString(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    switch (response.getResponseCode()) {
                        case 204:
                            callback.handle(new ServiceResponseImpl<Void, ErrorMessages>(204, null, null));
                            break;
                        case 400:
                            ErrorMessages error400 = service.map(response.getData(), ErrorMessages.class);
                            if (error400 != null) {
                                callback.handle(new ServiceResponseImpl<Void, ErrorMessages>(400, null, error400));
                            } else {
                                callback.handle(new ServiceResponseImpl<Void, ErrorMessages>(-2, null, null));
                            }
                            break;
                        default:
                            callback.handle(new ServiceResponseImpl<Void, ErrorMessages>(response.getResponseCode(), null, null));
                    }
                }
            });
        }

        /**
         * Future variant for the email change action, filled by the inner callback.
         */
        public Future<ServiceResponse<Void, ErrorMessages>> execute() {
            final ResultFuture<ServiceResponse<Void, ErrorMessages>> result = new ResultFuture<ServiceResponse<Void, ErrorMessages>>();
            this.execute(new ServiceCallback<Void, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<Void, ErrorMessages> response) {
                    result.put(response);
                }
            });
            return result;
        }

    }

    /**
     * Creates the email change action around the given entity, unchecked for null.
     */
    @ApiDescription(text = "Send a notification of email change", arguments = "body", secured = false)
    public EmailChangeNotificationAction prepareEmailChangeNotification(EmailChangeNotificationRequestEntity entity) {
        return new EmailChangeNotificationAction(entity);
    }

    /**
     * Password change action, with the same body handling and outcome rules as the other email
     * actions on its own path and entity type.
     */
    public class PasswordChangeNotificationAction extends Service.ActionBase {

        public PasswordChangeNotificationAction(PasswordChangeNotificationEntity entity) {
            super("/emails/password_change", entity);
        }

        /**
         * Null bodies are refused here; when the exception is thrown, the previous body stays
         * unchanged.
         */
        @ApiDescription(text = "The action body.")
        public PasswordChangeNotificationAction withBody(PasswordChangeNotificationEntity value) {
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            }
            super.setBody(value);
            return this;
        }

        @Override
        public PasswordChangeNotificationEntity getBody() {
            return (PasswordChangeNotificationEntity) super.getBody();
        }

        /**
         * Example: a 400 whose body maps to ErrorMessages reaches the callback as code 400 with
         * that error and no result. A 500 reaches it as code 500 with both null.
         */
        public void execute(final ServiceCallback<Void, ErrorMessages> callback) {
            service.postRequest(createServiceRequest(), super.getBodyAsString(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    switch (response.getResponseCode()) {
                        case 204:
                            callback.handle(new ServiceResponseImpl<Void, ErrorMessages>(204, null, null));
                            break;
                        case 400:
                            ErrorMessages error400 = service.map(response.getData(), ErrorMessages.class);
                            if (error400 != null) {
                                callback.handle(new ServiceResponseImpl<Void, ErrorMessages>(400, null, error400));
                            } else {
                                callback.handle(new ServiceResponseImpl<Void, ErrorMessages>(-2, null, null));
                            }
                            break;
                        default:
                            callback.handle(new ServiceResponseImpl<Void, ErrorMessages>(response.getResponseCode(), null, null));
                    }
                }
            });
        }

        /**
         * Future variant; the response is stored by put when the handler runs.
         */
        public Future<ServiceResponse<Void, ErrorMessages>> execute() {
            final ResultFuture<ServiceResponse<Void, ErrorMessages>> result = new ResultFuture<ServiceResponse<Void, ErrorMessages>>();
            this.execute(new ServiceCallback<Void, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<Void, ErrorMessages> response) {
                    result.put(response);
                }
            });
            return result;
        }

    }

    /**
     * Creates the password change action with the given entity as its body.
     */
    @ApiDescription(text = "Send a notification of password change", arguments = "body", secured = false)
    public PasswordChangeNotificationAction preparePasswordChangeNotification(PasswordChangeNotificationEntity entity) {
        return new PasswordChangeNotificationAction(entity);
    }

    /**
     * Password reset action, the last of the four, following the same pattern on the reset path.
     */
    public class PasswordResetNotificationAction extends Service.ActionBase {

        public PasswordResetNotificationAction(PasswordResetNotificationEntity entity) {
            super("/emails/password_reset", entity);
        }

        @ApiDescription(text = "The action body.")
        public PasswordResetNotificationAction withBody(PasswordResetNotificationEntity value) {
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            }
            super.setBody(value);
            return this;
        }

        /**
         * Narrows the body type to the reset entity for callers that read it back.
         */
        @Override
        public PasswordResetNotificationEntity getBody() {
            return (PasswordResetNotificationEntity) super.getBody();
        }

        /**
         * A 204 reply has no body to map, so the callback gets code 204 with result and error both
         * null. Callers tell success from failure by the code alone.
         */
        public void execute(final ServiceCallback<Void, ErrorMessages> callback) {
            service.postRequest(createServiceRequest(), super.getBodyAsString(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    switch (response.getResponseCode()) {
                        case 204:
                            callback.handle(new ServiceResponseImpl<Void, ErrorMessages>(204, null, null));
                            break;
                        case 400:
                            ErrorMessages error400 = service.map(response.getData(), ErrorMessages.class);
                            if (error400 != null) {
                                callback.handle(new ServiceResponseImpl<Void, ErrorMessages>(400, null, error400));
                            } else {
                                callback.handle(new ServiceResponseImpl<Void, ErrorMessages>(-2, null, null));
                            }
                            break;
                        default:
                            callback.handle(new ServiceResponseImpl<Void, ErrorMessages>(response.getResponseCode(), null, null));
                    }
                }
            });
        }

        /**
         * Future variant for the reset action.
         */
        public Future<ServiceResponse<Void, ErrorMessages>> execute() {
            final ResultFuture<ServiceResponse<Void, ErrorMessages>> result = new ResultFuture<ServiceResponse<Void, ErrorMessages>>();
            this.execute(new ServiceCallback<Void, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<Void, ErrorMessages> response) {
                    result.put(response);
                }
            });
            return result;
        }

    }

    /**
     * Creates the reset action with the given entity; a null entity is not checked here.
     */
    @ApiDescription(text = "Send a notification of password reset", arguments = "body", secured = false)
    public PasswordResetNotificationAction preparePasswordResetNotification(PasswordResetNotificationEntity entity) {
        return new PasswordResetNotificationAction(entity);
    }

    /**
     * Service passed in at construction; all four actions post and map through it.
     */
    protected Service service;

    public EmailsService(Service service) {
        this.service = service;
    }

}
