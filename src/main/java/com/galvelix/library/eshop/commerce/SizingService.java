/*
 * Produces sizing tables for shoes or wear without sending any request. execute builds the table
 * through SizingSystemHelper from the values captured when the action was prepared, then hands the
 * callback a ServiceResponseImpl. FetchSizingAction defines only the callback form of execute, and
 * the callback runs before execute returns.
 */
package com.galvelix.library.eshop.commerce;

import com.galvelix.library.common.enums.Acronym;
import com.galvelix.library.common.service.ApiDescription;
import com.galvelix.library.common.service.Service;
import com.galvelix.library.common.service.ServiceCallback;
import com.galvelix.library.hybris.eshop.commerce.enums.SizingSystem;
import com.galvelix.library.hybris.eshop.commerce.enums.SizingType;
import com.galvelix.library.eshop.commerce.models.ErrorMessages;
import com.galvelix.library.eshop.commerce.models.SizingSystemTable;
import com.galvelix.library.eshop.helpers.SizingSystemHelper;

import java.util.List;

@ApiDescription(text="Sizing")
public class SizingService extends Service.ServiceBase {


    protected Service service;

    public SizingService(Service service) {
        this.service = service;
    }




    /**
     * All inputs are final fields and there are no with-methods, so they are fixed once the action
     * is constructed.
     */
    public class FetchSizingAction extends Service.ActionBase {

        private final SizingType type;
        private final List<SizingSystem> systems;
        private final String min;
        private final String max;
        private final Acronym acronym;

        public FetchSizingAction(Acronym acronym, SizingType type, List<SizingSystem> systems, String min, String max) {
            super("");

            this.type = type;
            this.systems = systems;
            this.min = min;
            this.max = max;
            this.acronym = acronym;
        }

        // Builds the sizing table locally instead of requesting it from the backend.
        public void execute(ServiceCallback<SizingSystemTable, ErrorMessages> callback) {

            SizingSystemTable table = null;

            // A null type makes this switch throw NullPointerException. A type with no case here
            // leaves table null, which ends in code -2.
            switch (type) {
                case SHOE:
                    // This local is declared in the SHOE case but scoped to the whole switch
                    // block, so the WEAR case reuses it after assigning it. It holds the helper's
                    // defaults, used only when the caller passed no systems list.
                    List<SizingSystem> systems =SizingSystemHelper.INSTANCE.getDEFAULT_SHOE_SYSTEMS();

                    double shoeMin = 36.0;
                    double shoeMax = 50.0;

                    // A bound that fails to parse keeps its default, and a minimum already parsed is
                    // kept. Example: min "abc", max "45" gives 36.0 to 50.0; min "38", max "abc"
                    // gives 38.0 to 50.0.
                    try {
                        // A null bound also lands in the catch, because Double.parseDouble throws
                        // NullPointerException for null.
                        shoeMin = Double.parseDouble(this.min);
                        shoeMax = Double.parseDouble(this.max);
                    } catch (Exception e) {
                        // Bounds that failed to parse keep their defaults.
                    }

                    // The acronym is used only for shoe tables.
                    table = SizingSystemHelper.INSTANCE.createShoeTable(this.acronym, this.systems != null ? this.systems : systems, shoeMin, shoeMax);
                    break;

                case WEAR:
                    systems =SizingSystemHelper.INSTANCE.getDEFAULT_WEAR_SYSTEMS();
                    // Wear bounds are passed on as strings, unparsed; only a null bound is
                    // replaced, by "3XS" for the minimum or "8XL" for the maximum.
                    table = SizingSystemHelper.INSTANCE.createWearTable(this.systems != null ? this.systems : systems, this.min != null ? this.min : "3XS", this.max != null ? this.max : "8XL");
                    break;
            }

            // -2 marks a table the helper did not build; the error slot is null on both outcomes.
            int code = table != null ? 200 : -2;


            callback.handle(new ServiceResponseImpl<SizingSystemTable, ErrorMessages>(code, table, null));
        }


    }



    @ApiDescription(arguments= {"type", "systems", "min", "max"}, secured=false, text="The Sizing endpoint returns information about the sizing system and mapping between given sizing system.")
    public FetchSizingAction prepareAction(Acronym acronym, SizingType type, List<SizingSystem> systems, String min, String max) {
        return new FetchSizingAction(acronym, type, systems, min, max);
    }



}
