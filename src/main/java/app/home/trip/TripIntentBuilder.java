/*
 * Fills a CreateTripActivity intent with extras taken from a vehicle-info resource state, as a
 * Kotlin one-argument function that returns Unit. Each extra is read again from the response with
 * null checks on the response and its data, so a missing response still yields a complete set of
 * extras. When the vehicle creation type is 1, it also copies the owner's names, phone and photo
 * into the fragment's session helper before the remaining extras are added.
 */
package app.home.trip;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Intent;

import com.renrafen.travelpal.data.model.response.vehicleinfo.BaseVehicleInfo;
import com.renrafen.travelpal.data.network.ResourceState;
import com.renrafen.travelpal.ui.fragement.home.HomeFragment;



import qk.fg.if_.tnnv772vd36saet2o8knb39ltr;


import session.SessionHelper;


public final class TripIntentBuilder extends Lambda implements Function1 {
    public final HomeFragment fragment;
    public final ResourceState resourceState;

    public TripIntentBuilder(ResourceState resourceState, HomeFragment fragment) {
        // Arity 1 marks this as a one-argument Kotlin function, matching Function1.
        super(1);
        this.resourceState = resourceState;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        ResourceState it = this.resourceState;
        BaseVehicleInfo response;
        BaseVehicleInfo.Data data;
        // The first extra is always the int 0, whatever the response holds.
        intent.putExtra(tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1("{zvy"), 0);
        response = (BaseVehicleInfo) it.getResponse();
        Integer vehicleCreationType;
        if (response != null) {
            vehicleCreationType = response.getVehiclecreationtype();
        } else {
            vehicleCreationType = null;
        }
        // Passed as a boxed Integer, so it goes in through the Serializable overload and can be
        // stored as null when the response is missing.
        intent.putExtra(tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1("~}s~"), vehicleCreationType);
        response = (BaseVehicleInfo) it.getResponse();
        Integer showMessage;
        if (response != null) {
            showMessage = response.getShow_message();
        } else {
            showMessage = null;
        }
        intent.putExtra(tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1("~}s\u007f"), showMessage);
        response = (BaseVehicleInfo) it.getResponse();
        String licenceMessage;
        if (response != null) {
            licenceMessage = response.getLicence_message();
        } else {
            licenceMessage = null;
        }
        intent.putExtra(tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1("~}sx"), licenceMessage);
        response = (BaseVehicleInfo) it.getResponse();
        // Set to 1 only when the response exists and its creation type equals 1; a null type
        // counts as not 1.
        int creationTypeIsOne = 0;
        if (response != null) {
            Integer creationType = response.getVehiclecreationtype();
            if (creationType != null && creationType.intValue() == 1) {
                creationTypeIsOne = 1;
            }
        }
        if (creationTypeIsOne != 0) {
            String propertyName = tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1("~}q{");
            HomeFragment homeFragment = this.fragment;
            // Reached only when the response was non-null above, so getData() is called on it
            // without another check.
            data = ((BaseVehicleInfo) it.getResponse()).getData();
            if (data != null) {
                String firstName = data.getFirstName();
                if (firstName != null) {
                    // Each of the four copies happens only for a non-null value, so a null field
                    // keeps whatever the session helper held before; an unset helper throws
                    // UninitializedPropertyAccessException.
                    SessionHelper sessionHelper = homeFragment.sessionHelper;
                    if (sessionHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                        throw null;
                    }
                    sessionHelper.price = firstName;
                }
            }
            data = ((BaseVehicleInfo) it.getResponse()).getData();
            if (data != null) {
                String lastName = data.getLastName();
                if (lastName != null) {
                    SessionHelper sessionHelper = homeFragment.sessionHelper;
                    if (sessionHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                        throw null;
                    }
                    sessionHelper.email = lastName;
                }
            }
            data = ((BaseVehicleInfo) it.getResponse()).getData();
            if (data != null) {
                String mobilePhone = data.getMobilePhone();
                if (mobilePhone != null) {
                    SessionHelper sessionHelper = homeFragment.sessionHelper;
                    if (sessionHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                        throw null;
                    }
                    sessionHelper.category = mobilePhone;
                }
            }
            data = ((BaseVehicleInfo) it.getResponse()).getData();
            if (data != null) {
                String ownerPhotoImage = data.getOwnerPhotoImage();
                if (ownerPhotoImage != null) {
                    SessionHelper sessionHelper = homeFragment.sessionHelper;
                    if (sessionHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                        throw null;
                    }
                    sessionHelper.code = ownerPhotoImage;
                }
            }
        }
        response = (BaseVehicleInfo) it.getResponse();
        Integer tripId;
        if (response != null && (data = response.getData()) != null) {
            tripId = data.getTrip_id();
        } else {
            tripId = null;
        }
        // String.valueOf on a null Integer gives the text "null", so a missing trip id becomes the
        // extra "null" rather than being left out.
        intent.putExtra(tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1("~}s}"), String.valueOf(tripId));
        response = (BaseVehicleInfo) it.getResponse();
        String registrationNumber;
        if (response != null && (data = response.getData()) != null) {
            registrationNumber = data.getRegisteration_number();
        } else {
            registrationNumber = null;
        }
        // Null, empty or whitespace-only registrations count as missing; for example "  " is
        // replaced by the fallback value.
        boolean registrationMissing = (registrationNumber == null || StringsKt.isBlank(registrationNumber));
        String fallbackValue = tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1("x~");
        String registrationExtra = tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1("~\u007ft~");
        if (registrationMissing) {
            intent.putExtra(registrationExtra, fallbackValue);
        } else {
            response = (BaseVehicleInfo) it.getResponse();
            if (response != null && (data = response.getData()) != null) {
                registrationNumber = data.getRegisteration_number();
            } else {
                registrationNumber = null;
            }
            // The number is read from the response again here; it matches the value tested above.
            intent.putExtra(registrationExtra, String.valueOf(registrationNumber));
        }
        response = (BaseVehicleInfo) it.getResponse();
        String color;
        if (response != null && (data = response.getData()) != null) {
            color = data.getColor();
        } else {
            color = null;
        }
        // Same rule as the registration number: a blank or null colour is replaced by the shared
        // fallback value.
        boolean colorMissing = (color == null || StringsKt.isBlank(color));
        String colorExtra = tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1("~}su");
        if (colorMissing) {
            intent.putExtra(colorExtra, fallbackValue);
        } else {
            response = (BaseVehicleInfo) it.getResponse();
            if (response != null && (data = response.getData()) != null) {
                color = data.getColor();
            } else {
                color = null;
            }
            intent.putExtra(colorExtra, String.valueOf(color));
        }
        response = (BaseVehicleInfo) it.getResponse();
        String routeDescription;
        if (response != null && (data = response.getData()) != null) {
            routeDescription = data.getRouteDescription();
        } else {
            routeDescription = null;
        }
        // Unlike most extras, the route description is put as a possibly null String rather than
        // passed through String.valueOf.
        intent.putExtra(tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1("~}sz"), routeDescription);
        response = (BaseVehicleInfo) it.getResponse();
        String licenceType;
        if (response != null && (data = response.getData()) != null) {
            licenceType = data.getLicenceType();
        } else {
            licenceType = null;
        }
        intent.putExtra(tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1("~}p~"), String.valueOf(licenceType));
        StringBuilder sb = new StringBuilder();
        response = (BaseVehicleInfo) it.getResponse();
        String firstName;
        if (response != null && (data = response.getData()) != null) {
            firstName = data.getFirstName();
        } else {
            firstName = null;
        }
        // StringBuilder.append(null) writes "null", so a first name "A" with no last name gives "A
        // null", and two nulls give "null null".
        StringBuilder nameBuilder = sb.append(firstName).append(' ');
        response = (BaseVehicleInfo) it.getResponse();
        String lastName;
        if (response != null && (data = response.getData()) != null) {
            lastName = data.getLastName();
        } else {
            lastName = null;
        }
        intent.putExtra(tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1("}zz|"), nameBuilder.append(lastName).toString());
        response = (BaseVehicleInfo) it.getResponse();
        String vehicleMakeCode;
        if (response != null && (data = response.getData()) != null) {
            vehicleMakeCode = data.getVehicleMakeCode();
        } else {
            vehicleMakeCode = null;
        }
        // The make code, model year and model description below all use String.valueOf, so each
        // missing value arrives as the text "null".
        intent.putExtra(tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1("~}pz"), String.valueOf(vehicleMakeCode));
        response = (BaseVehicleInfo) it.getResponse();
        Integer modelYear;
        if (response != null && (data = response.getData()) != null) {
            modelYear = data.getModelYear();
        } else {
            modelYear = null;
        }
        intent.putExtra(tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1("~}p{"), String.valueOf(modelYear));
        response = (BaseVehicleInfo) it.getResponse();
        String modelDescription = null;
        if (response != null) {
            data = response.getData();
            if (data != null) {
                modelDescription = data.getModelDescription();
            }
        }
        intent.putExtra(tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1("~~t~"), String.valueOf(modelDescription));
        return Unit.INSTANCE;
    }

}
