/*
 * Builds a sizing conversion table locally rather than calling the remote service. execute picks a
 * shoe or wear table from SizingSystemHelper and hands the result straight to the callback.
 * prepareAction captures the acronym, type, optional system list and optional bounds, and execute
 * fills in defaults for whatever was left null. The response code is 200 when a table was built
 * and -2 otherwise, with no error body either way.
 */
package com.galvelix.library.hybris.eshop.commerce;

import com.galvelix.library.core.enums.Acronym;
import com.galvelix.library.hybris.common.ApiDescription;
import com.galvelix.library.hybris.common.Service;
import com.galvelix.library.hybris.common.ServiceCallback;
import com.galvelix.library.hybris.eshop.commerce.enums.SizingSystem;
import com.galvelix.library.hybris.eshop.commerce.enums.SizingType;
import com.galvelix.library.hybris.eshop.commerce.models.ErrorMessages;
import com.galvelix.library.hybris.eshop.commerce.models.SizingSystemTable;
import com.galvelix.library.hybris.eshop.internal.helpers.SizingSystemHelper;

import java.util.List;

@ApiDescription(text="Sizing")
public class SizingService extends Service.ServiceBase 
{
    protected Service service;

    public SizingService(Service service)
    {
        this.service = service;
    }

    public class FetchSizingAction extends Service.ActionBase
    {
        private final SizingType type;
        /**
         * Null means the helper's default systems for the chosen type are used.
         */
        private final List<SizingSystem> systems;
        /**
         * The bounds are strings because shoe bounds are parsed as numbers while wear bounds stay
         * as labels such as 3XS.
         */
        private final String min;
        private final String max;
        private final Acronym acronym;

        public void execute(final ServiceCallback<SizingSystemTable, ErrorMessages> callback) {
            SizingSystemTable value;
            switch (this.type) {
                case SHOE: 
                    List<SizingSystem> shoeSystems = SizingSystemHelper.INSTANCE.getDEFAULT_SHOE_SYSTEMS();
                    double max_value = 50.0;
                    double min_value = 36.0;
                    // Both bounds are parsed in one try, so order matters. If min fails, max is
                    // never parsed and both stay at 36 and 50. If only max fails, min keeps its
                    // parsed value: for min "38" and max null, parseDouble(null) throws, which
                    // gives a range of 38 to 50.
                    try {
                        min_value = Double.parseDouble(min);
                        max_value = Double.parseDouble(max);
                    } catch (Exception r) {
                        // Bounds that failed to parse keep their defaults.
                    }
                    value = SizingSystemHelper.INSTANCE.createShoeTable(acronym, systems != null ? systems : shoeSystems, min_value, max_value);
                    break;
                case WEAR:
                    // Wear bounds are passed on as labels without parsing; a null min becomes 3XS
                    // and a null max becomes 8XL.
                    value = SizingSystemHelper.INSTANCE.createWearTable(systems != null ? systems : SizingSystemHelper.INSTANCE.getDEFAULT_WEAR_SYSTEMS(), min != null ? min : "3XS", max != null ? max : "8XL");
                    break;
                default:
                    // Any other type yields no table, which becomes code -2 below.
                    value = null;
                    break;

            }

            int code = value != null ? 200 : -2;
            callback.handle(new ServiceResponseImpl<SizingSystemTable, ErrorMessages>(code, value, null));
        }

        public FetchSizingAction(Acronym acronym, SizingType type, List<SizingSystem> systems, String min, String max) {
            super("");
            this.type = type;
            this.systems = systems;
            this.min = min;
            this.max = max;
            this.acronym = acronym;
        }
    }
        
@ApiDescription(arguments={"type", "systems", "min", "max"}, text="The Sizing endpoint returns information about the sizing system and mapping between given sizing system.", secured=false)
    public FetchSizingAction prepareAction(Acronym acronym, SizingType type, List<SizingSystem> systems, String min, String max)  {
        return new FetchSizingAction(acronym, type, systems, min, max);
    }
}
