/*
 * Sends four kinds of email notification, for an email change, a password change, a password reset
 * and a registration confirmation, each by POSTing a typed body to its own /emails path through
 * the shared Service. A prepare method builds an action around the body, the caller may swap the
 * body with withBody, and then calls execute either with a callback or without one, in which case
 * a callback feeds a ResultFuture that is handed back. Every response handler follows the same
 * rule: 204 gives a response with no entity, 400 maps the data to ErrorMessages or falls back to
 * -2 when mapping yields null, and any other code passes through with nothing attached. The inner
 * action classes reach the Service through the enclosing EmailsService instance.
 */
package com.galvelix.library.hybris.eshop.commerce;

import com.galvelix.library.hybris.common.ApiDescription;
import com.galvelix.library.hybris.common.ResultFuture;
import com.galvelix.library.hybris.common.Service;
import com.galvelix.library.hybris.common.ServiceCallback;
import com.galvelix.library.hybris.common.ServiceResponse;
import com.galvelix.library.hybris.eshop.commerce.models.EmailChangeNotificationRequestEntity;
import com.galvelix.library.hybris.eshop.commerce.models.EmailRegistrationNotificationRequestEntity;
import com.galvelix.library.hybris.eshop.commerce.models.ErrorMessages;
import com.galvelix.library.hybris.eshop.commerce.models.PasswordChangeNotificationEntity;
import com.galvelix.library.hybris.eshop.commerce.models.PasswordResetNotificationEntity;

import java.util.concurrent.Future;

/**
 * Emails
 * <p/>
 * Description: Send email notifications.
 * <p/>
 */
@ApiDescription(text = "Emails")
public class EmailsService extends Service.ServiceBase {

	/**
	 * Service
	 */
	protected Service service;

	/**
	 * Constructor.
	 * @param service Service
	 */
	public EmailsService(final Service service) {
		// Every action built by this instance posts through this Service and uses it to map
		// response data, so all four share it.
		this.service = service;
	}

	/**
	 * Send a notification of email change
	 *
	 * @param body {EmailChangeNotificationRequestEntity} The action body.
	 *
	 * @return EmailChangeNotificationAction
	 */
	@ApiDescription(arguments = "body", secured = false, text = "Send a notification of email change")
	public EmailChangeNotificationAction prepareEmailChangeNotification(final EmailChangeNotificationRequestEntity body) {
		// The body is passed on unchecked, so a null body can reach the action here, while
		// withBody rejects null.
		return new EmailChangeNotificationAction(body);
	}

	/**
	 * Send a notification of password change
	 *
	 * @param body {PasswordChangeNotificationEntity} The action body.
	 *
	 * @return PasswordChangeNotificationAction
	 */
	@ApiDescription(arguments = "body", secured = false, text = "Send a notification of password change")
	public PasswordChangeNotificationAction preparePasswordChangeNotification(final PasswordChangeNotificationEntity body) {
		return new PasswordChangeNotificationAction(body);
	}

	/**
	 * Send a notification of password reset
	 *
	 * @param body {PasswordResetNotificationEntity} The action body.
	 *
	 * @return PasswordResetNotificationAction
	 */
	@ApiDescription(arguments = "body", secured = false, text = "Send a notification of password reset")
	public PasswordResetNotificationAction preparePasswordResetNotification(final PasswordResetNotificationEntity body) {
		return new PasswordResetNotificationAction(body);
	}

	/**
	 * Send a notification of registration.
	 *
	 * @param body {EmailRegistrationNotificationRequestEntity} The action body.
	 *
	 * @return RegistrationNotificationAction
	 */
	@ApiDescription(arguments = "body", secured = false, text = "Send a notification of registration.")
	public RegistrationNotificationAction prepareRegistrationNotification(final EmailRegistrationNotificationRequestEntity body) {
		// The action keeps this body and posts it to /emails/registration_confirmation when
		// executed.
		return new RegistrationNotificationAction(body);
	}

	/**
	 * Action base for /emails/email_change .
	 */
	public class EmailChangeNotificationAction extends Service.ActionBase {

		/**
		 * Execute the action.
		 *
		 * @return Future to track
		 */
		public Future<ServiceResponse<Void, ErrorMessages>> execute() {
			// Created before the call so the anonymous callback can capture it and fill it
			// whenever the handler delivers a response.
			final ResultFuture<ServiceResponse<Void, ErrorMessages>> result = new ResultFuture<>();
			execute(new ServiceCallback<Void, ErrorMessages>() {
				public void handle(ServiceResponse<Void, ErrorMessages> response) {
					// put is the only way a value reaches result, so the future carries exactly
					// one of the responses built in the handler below.
					result.put(response);
				}
			});
			// Handed back without waiting for the response; the caller reads the outcome from this
			// future.
			return result;
		}

		/**
		 * Get the body.
		 *
		 * @return {EmailChangeNotificationRequestEntity} The action body.
		 */
		@Override
		public EmailChangeNotificationRequestEntity getBody() {
			// The cast relies on the body having been set by this class's constructor or withBody,
			// which both take only this type.
			return (EmailChangeNotificationRequestEntity)super.getBody();
		}

		/**
		 * Execute the action.
		 *
		 * @param response to track
		 */
		@SuppressWarnings("ConstantConditions")
        public void execute(final ServiceCallback<Void, ErrorMessages> response) {
			// createServiceRequest builds the request for /emails/email_change, and the body is
			// turned into a string at this moment, so changes made to the entity object after
			// execute are not sent.
			EmailsService.this.service.postRequest(createServiceRequest(), super.getBodyAsString(), new Service.ResponseHandler() {
				@Override
				public void handle(Service.Response result) {
					// For example, a 400 whose data maps to ErrorMessages gives (400, null,
					// errors), a 400 whose mapping returns null gives (-2, null, null), and a 500
					// gives (500, null, null).
					switch (result.getResponseCode()) {
						case 204:
							response.handle(new ServiceResponseImpl<>(result.getResponseCode(), null, null));
							break;
						case 400:
							// Response data is mapped only for 400; the 204 branch reads no data
							// at all.
							ErrorMessages errorContent = EmailsService.this.service.map(result.getData(), ErrorMessages.class);
							if (errorContent != null) {
								response.handle(new ServiceResponseImpl<>(400, null, errorContent));
							}
							else {
								// -2 is not an HTTP status, so a caller can tell that the 400 body
								// could not be read as ErrorMessages from a real server code.
								response.handle(new ServiceResponseImpl<>(-2, null, null));
							}
							break;
						default:
							// Last branch of the switch, so no break is needed; the code is
							// forwarded unchanged with neither entity nor error.
							response.handle(new ServiceResponseImpl<>(result.getResponseCode(), null, null));
					}
				}
			});
		}

		/**
		 * Constructor.
		 */
		public EmailChangeNotificationAction(final EmailChangeNotificationRequestEntity body) {
			//noinspection ConstantConditions
            super("/emails/email_change", body);
		}

		/**
		 * Set the body.
		 *
		 * @param value {EmailChangeNotificationRequestEntity} The action body.
		 * @return Action
		 */
		@ApiDescription(text = "The action body.")
		public EmailChangeNotificationAction withBody(final EmailChangeNotificationRequestEntity value) {
			// The check runs before setBody, so on a null argument the exception is thrown and the
			// previously stored body stays in place.
			if (value == null) {
				throw new IllegalArgumentException("Param 'value' is null");
			}

			super.setBody(value);
			// Returning this allows chaining, e.g.
			// prepareEmailChangeNotification(a).withBody(b).execute() posts b rather than a.
			return this;
		}
	}

	/**
	 * Action base for /emails/password_change .
	 */
	public class PasswordChangeNotificationAction extends Service.ActionBase {

		/**
		 * Execute the action.
		 *
		 * @return Future to track
		 */
		public Future<ServiceResponse<Void, ErrorMessages>> execute() {
			// Same future-over-callback pattern as the other actions; only the payload types
			// differ per path.
			final ResultFuture<ServiceResponse<Void, ErrorMessages>> result = new ResultFuture<>();
			execute(new ServiceCallback<Void, ErrorMessages>() {
				public void handle(ServiceResponse<Void, ErrorMessages> response) {
					result.put(response);
				}
			});
			return result;
		}

		/**
		 * Get the body.
		 *
		 * @return {PasswordChangeNotificationEntity} The action body.
		 */
		@Override
		public PasswordChangeNotificationEntity getBody() {
			// Safe to cast only while the body was set through this action's constructor or
			// withBody, both typed to PasswordChangeNotificationEntity.
			return (PasswordChangeNotificationEntity)super.getBody();
		}

		/**
		 * Execute the action.
		 *
		 * @param response to track
		 */
		@SuppressWarnings("ConstantConditions")
        public void execute(final ServiceCallback<Void, ErrorMessages> response) {
			// Posts the serialized body to /emails/password_change; the handler below runs once
			// with the Service.Response for this request.
			EmailsService.this.service.postRequest(createServiceRequest(), super.getBodyAsString(), new Service.ResponseHandler() {
				@Override
				public void handle(Service.Response result) {
					switch (result.getResponseCode()) {
						case 204:
							// Success carries no entity, so the response type's first parameter is
							// Void and the entity slot is null.
							response.handle(new ServiceResponseImpl<>(204, null, null));
							break;
						case 400:
							ErrorMessages errorContent = EmailsService.this.service.map(result.getData(), ErrorMessages.class);
							if (errorContent != null) {
								// Error details are attached only when the 400 data mapped to a
								// non-null ErrorMessages object.
								response.handle(new ServiceResponseImpl<>(400, null, errorContent));
							}
							else {
								response.handle(new ServiceResponseImpl<>(-2, null, null));
							}
							break;
						default:
							// Codes other than 204 and 400, such as 401 or 500, reach the callback
							// as they are, with no error content parsed.
							response.handle(new ServiceResponseImpl<>(result.getResponseCode(), null, null));
					}
				}
			});
		}

		/**
		 * Constructor.
		 */
		public PasswordChangeNotificationAction(final PasswordChangeNotificationEntity body) {
			//noinspection ConstantConditions
            super("/emails/password_change", body);
		}

		/**
		 * Set the body.
		 *
		 * @param value {PasswordChangeNotificationEntity} The action body.
		 * @return Action
		 */
		@ApiDescription(text = "The action body.")
		public PasswordChangeNotificationAction withBody(final PasswordChangeNotificationEntity value) {
			// Null is refused with IllegalArgumentException; an empty but non-null entity is
			// accepted and posted as it is.
			if (value == null) {
				throw new IllegalArgumentException("Param 'value' is null");
			}

			super.setBody(value);
			return this;
		}
	}

	/**
	 * Action base for /emails/password_reset .
	 */
	public class PasswordResetNotificationAction extends Service.ActionBase {

		/**
		 * Execute the action.
		 *
		 * @return Future to track
		 */
		public Future<ServiceResponse<Void, ErrorMessages>> execute() {
			final ResultFuture<ServiceResponse<Void, ErrorMessages>> result = new ResultFuture<>();
			execute(new ServiceCallback<Void, ErrorMessages>() {
				public void handle(ServiceResponse<Void, ErrorMessages> response) {
					result.put(response);
				}
			});
			return result;
		}

		/**
		 * Get the body.
		 *
		 * @return {PasswordResetNotificationEntity} The action body.
		 */
		@Override
		public PasswordResetNotificationEntity getBody() {
			// The cast holds for bodies set through this class's constructor or withBody, which
			// accept only PasswordResetNotificationEntity.
			return (PasswordResetNotificationEntity)super.getBody();
		}

		/**
		 * Execute the action.
		 *
		 * @param response to track
		 */
		@SuppressWarnings("ConstantConditions")
        public void execute(final ServiceCallback<Void, ErrorMessages> response) {
			// Targets /emails/password_reset; any parameters set on the action before execute are
			// part of the request built here.
			EmailsService.this.service.postRequest(createServiceRequest(), super.getBodyAsString(), new Service.ResponseHandler() {
				@Override
				public void handle(Service.Response result) {
					switch (result.getResponseCode()) {
						case 204:
							response.handle(new ServiceResponseImpl<>(204, null, null));
							break;
						case 400:
							ErrorMessages errorContent = EmailsService.this.service.map(result.getData(), ErrorMessages.class);
							if (errorContent != null) {
								// A 400 with readable data reports status 400 together with the
								// mapped ErrorMessages and no entity.
								response.handle(new ServiceResponseImpl<>(400, null, errorContent));
							}
							else {
								// Mapping returned null, so -2 stands in for the status and both
								// entity and error are null.
								response.handle(new ServiceResponseImpl<>(-2, null, null));
							}
							break;
						default:
							// Any status outside 204 and 400 is passed on without reading the
							// response data.
							response.handle(new ServiceResponseImpl<>(result.getResponseCode(), null, null));
					}
				}
			});
		}

		/**
		 * Constructor.
		 */
		public PasswordResetNotificationAction(final PasswordResetNotificationEntity body) {
			//noinspection ConstantConditions
            super("/emails/password_reset", body);
		}

		/**
		 * Set the body.
		 *
		 * @param value {PasswordResetNotificationEntity} The action body.
		 * @return Action
		 */
		@ApiDescription(text = "The action body.")
		public PasswordResetNotificationAction withBody(final PasswordResetNotificationEntity value) {
			if (value == null) {
				throw new IllegalArgumentException("Param 'value' is null");
			}

			// Replaces the body that execute serializes; calling withBody after execute has no
			// effect on a request already posted.
			super.setBody(value);
			return this;
		}
	}

	/**
	 * Action base for /emails/registration_confirmation .
	 */
	public class RegistrationNotificationAction extends Service.ActionBase {

		/**
		 * Execute the action.
		 *
		 * @return Future to track
		 */
		public Future<ServiceResponse<Void, ErrorMessages>> execute() {
			// The caller gets a Future immediately; the handler below fills it through the
			// callback.
			final ResultFuture<ServiceResponse<Void, ErrorMessages>> result = new ResultFuture<>();
			execute(new ServiceCallback<Void, ErrorMessages>() {
				public void handle(ServiceResponse<Void, ErrorMessages> response) {
					result.put(response);
				}
			});
			return result;
		}

		/**
		 * Get the body.
		 *
		 * @return {EmailRegistrationNotificationRequestEntity} The action body.
		 */
		@Override
		public EmailRegistrationNotificationRequestEntity getBody() {
			// The cast holds for bodies set through this class's constructor or withBody, which
			// accept only EmailRegistrationNotificationRequestEntity.
			return (EmailRegistrationNotificationRequestEntity)super.getBody();
		}

		/**
		 * Execute the action.
		 *
		 * @param response to track
		 */
		@SuppressWarnings("ConstantConditions")
        public void execute(final ServiceCallback<Void, ErrorMessages> response) {
			// Posts the serialized registration body to /emails/registration_confirmation through
			// the shared Service.
			EmailsService.this.service.postRequest(createServiceRequest(), super.getBodyAsString(), new Service.ResponseHandler() {
				@Override
				public void handle(Service.Response result) {
					switch (result.getResponseCode()) {
						case 204:
							// result.getResponseCode() is 204 inside this case, so the callback
							// sees status 204 with no entity.
							response.handle(new ServiceResponseImpl<>(result.getResponseCode(), null, null));
							break;
						case 400:
							ErrorMessages errorContent = EmailsService.this.service.map(result.getData(), ErrorMessages.class);
							if (errorContent != null) {
								// The status passed here is the 400 matched by this case, together
								// with the parsed error messages.
								response.handle(new ServiceResponseImpl<>(result.getResponseCode(), null, errorContent));
							}
							else {
								response.handle(new ServiceResponseImpl<>(-2, null, null));
							}
							break;
						default:
							// Every other status reaches the callback untouched, with both entity
							// and error left null.
							response.handle(new ServiceResponseImpl<>(result.getResponseCode(), null, null));
					}
				}
			});
		}

		/**
		 * Constructor.
		 */
		public RegistrationNotificationAction(final EmailRegistrationNotificationRequestEntity body) {
			//noinspection ConstantConditions
            super("/emails/registration_confirmation", body);
		}

		/**
		 * Set the body.
		 *
		 * @param value {EmailRegistrationNotificationRequestEntity} The action body.
		 * @return Action
		 */
		@ApiDescription(text = "The action body.")
		public RegistrationNotificationAction withBody(final EmailRegistrationNotificationRequestEntity value) {
			// Refuses null before touching the stored body, so a failed call leaves the previous
			// body intact.
			if (value == null) {
				throw new IllegalArgumentException("Param 'value' is null");
			}

			super.setBody(value);
			return this;
		}
	}
}
