/*
 * Product that tailors itself to one firm. applyFirmRules narrows its secondary units to the
 * firm's channel units, applies each SKU price whose dates, channel and customer criteria match,
 * and applies the active slab rates. It then collects the running schemes that fit the firm as
 * related items and sets the enabled flag from the must-sell lists. SKU prices, slab rates and
 * scheme lines come in through setRules, setSlabRates and setPromotions. setRules and setSlabRates
 * must be called before applyFirmRules, because it reads those two lists without null checks.
 */
package com.ixvilio.fft.firm.view;

import android.text.TextUtils;

import com.ixvilio.core.util.DateUtils;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.SkuPrice;
import com.ixvilio.fft.db.model.master.SlabRate;
import com.ixvilio.fft.db.model.master.Unit;
import com.ixvilio.fft.sales.scheme.Scheme;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FirmRuleEvaluator extends Product {

    /**
     * SKU prices checked in list order; each one that passes every test goes to setSkuPrice.
     */
    private List<SkuPrice> rules;
    private List<SlabRate> slabRates;
    /**
     * Scheme lines whose schemes are filtered against the firm; a null or empty list means no
     * related items are set.
     */
    private List<ProductOrderDetail> promotions;
    private int selectedIndex = -1;



    public void setPromotions(List<ProductOrderDetail> promotions) {
        this.promotions = promotions;
    }

    public void setRules(List<SkuPrice> rules) {
        this.rules = rules;
    }

    /** The readers hand an ArrayList: this takes it for the product and for its firm rules. */
    @Override
    public void setSlabRates(ArrayList<SlabRate> slabRates) {
        super.setSlabRates(slabRates);
        this.slabRates = slabRates;
    }

    public void applyFirmRules(Firm firm) {

        // The firm's channel uid is written to the notes, and its state uid to the display name,
        // before any rule runs.
        setNotes(firm.getChannelUid());
        setDisplayName(firm.getStateUid());

        List<String> division = firm.getDivision();

        List<Unit> firmChannelUnits = firm.getFirmChannelUnits();

        // Keep only the secondary units that the firm's channel allows
        Set<Unit> units = new HashSet<>();
        List<Unit> secondaryUnits = getSecondaryUnits();

        // The unit filter runs only when both lists exist and the firm lists at least one channel
        // unit; otherwise the secondary units stay as they were.
        if (secondaryUnits != null && firmChannelUnits != null && firmChannelUnits.size() > 0) {

            for (Unit unit : secondaryUnits) {
                if (firmChannelUnits.contains(unit)) {
                    units.add(unit);
                }
            }
            // Passing through a HashSet drops duplicate units and does not keep their order; if no
            // unit matches, an empty list is set.
            setSecondaryUnits(new ArrayList<>(units));
        }

        // applyUomFactor runs after the unit filtering and before any price rule is applied.
        applyUomFactor();

        if (rules.size() > 0) {
            // Apply each SKU price whose date range, channel and criteria all match the firm
            for (SkuPrice sku : rules) {
                boolean validRuleFound = true;

                String channelUid = sku.getChannelUid();

                Date toDate = sku.getToDate();

                // Only the end date is replaced by its DateUtils.toDateBoundary value; the start
                // date is compared as stored.
                if (toDate != null) {
                    toDate = new Date(DateUtils.toDateBoundary(toDate.getTime()));
                }
                Date fromDate = sku.getFromDate();

                // With both dates set, the rule needs fromDate <= now <= toDate. With only an end
                // date, it needs now <= toDate. A start date without an end date, or no dates at
                // all, puts no time limit on the rule. Example: start 1000, boundary end 2000 and
                // now 2500 make the rule invalid.
                if (fromDate != null && toDate != null && (System.currentTimeMillis() < fromDate.getTime() || System.currentTimeMillis() > toDate.getTime())) {
                    validRuleFound = false;
                } else if (fromDate == null && (toDate != null && System.currentTimeMillis() > toDate.getTime())) {
                    validRuleFound = false;
                }

                // A SKU price with no channel uid never applies.
                if (TextUtils.isEmpty(channelUid)) {
                    validRuleFound = false;
                }


                if (validRuleFound && !TextUtils.isEmpty(channelUid)) {
                    // The firm's channel uid must be non-null here, since equals is called on it.
                    if (!firm.getChannelUid().equals(channelUid)) {
                        validRuleFound = false;
                    }
                }


                if (validRuleFound) {

                    List<String> customerClasses = sku.getCustomerClasses();
                    List<String> customerTypes = sku.getCustomerTypes();

                    String divisionName = sku.getDivisionName();

                    String state = sku.getState();


                    // Each non-empty criterion adds one name. The channel uid is always non-empty
                    // at this point, so the list is never empty and CHANNELUID is always checked.
                    List<String> evaluations = new ArrayList<>();

                    if (customerClasses != null && customerClasses.size() > 0) {
                        evaluations.add("CHANNELCLASS");
                    }


                    if (customerTypes != null && customerTypes.size() > 0) {
                        evaluations.add("CHANNELTYPE");
                    }

                    if (divisionName != null && !TextUtils.isEmpty(divisionName)) {
                        evaluations.add("CHANNELDIVISION");
                    }

                    if (state != null && !TextUtils.isEmpty(state)) {
                        evaluations.add("CHANNELSTATE");
                    }

                    if (channelUid != null && !TextUtils.isEmpty(channelUid)) {
                        evaluations.add("CHANNELUID");
                    }



                    if (evaluations.size() > 0) {
                        List<Boolean> results = new ArrayList<>();
                        // Each name matches exactly one branch, so there is one result per
                        // evaluation.
                        for (int i = 0; i < evaluations.size(); i++) {
                            if (evaluations.get(i).equalsIgnoreCase("CHANNELTYPE")) {
                                if (customerTypes != null && customerTypes.contains(firm.getFirmType())) {
                                    results.add(true);
                                } else {
                                    results.add(false);
                                }
                            }

                            if (evaluations.get(i).equalsIgnoreCase("CHANNELCLASS")) {
                                if (customerClasses != null && customerClasses.contains(firm.getFirmClass())) {
                                    results.add(true);
                                } else {
                                    results.add(false);
                                }
                            }


                            if (evaluations.get(i).equalsIgnoreCase("CHANNELDIVISION")) {
                                // A firm with a null or empty division list fails any division
                                // criterion.
                                if (division != null && division.size() > 0 && division.contains(divisionName)) {
                                    results.add(true);
                                } else {
                                    results.add(false);
                                }
                            }

                            if (evaluations.get(i).equalsIgnoreCase("CHANNELSTATE")) {
                                // The SKU state is compared with the firm's state uid, which must
                                // be non-null.
                                if (firm.getStateUid().equals(state)) {
                                    results.add(true);
                                } else {
                                    results.add(false);
                                }
                            }

                            if (evaluations.get(i).equalsIgnoreCase("CHANNELUID")) {
                                if (firm.getChannelUid().equals(channelUid)) {
                                    results.add(true);
                                } else {
                                    results.add(false);
                                }
                            }
                        }

                        if (results.size() > 0) {
                            // The price applies only when every result is true. Example: types
                            // [A], division D and the firm's channel give CHANNELTYPE,
                            // CHANNELDIVISION and CHANNELUID. A firm of type A with divisions [D,
                            // E] then yields true, true, true, and setSkuPrice is called once for
                            // this SKU.
                            if (!results.contains(false)) {
                                setSkuPrice(sku);
                            }
                        }
                    }
                }
            }
        }

        // setSlabRate is called for each rate whose active value is 1, in list order; any other
        // value is skipped.
        if (slabRates.size() > 0) {
            for (SlabRate rate : slabRates) {
                if (rate.getActive() == 1) {
                    setSlabRate(rate);
                }
            }
        }


        // Collect the running, active schemes that apply to the firm
        if (promotions != null && promotions.size() > 0) {
            List<ProductOrderDetail> sp = new ArrayList<>();
            // A scheme line passes only if its scheme is on the firm's channel, now lies after the
            // DateUtils start boundary and before the end boundary, the scheme type is 1, and both
            // the scheme and the line have active 1.
            for (ProductOrderDetail p : promotions) {

                Scheme s = p.getScheme();

                if (s.getChannelUid().equals(firm.getChannelUid())) {
                    if (new Date(DateUtils.endDateBoundary(s.getEndDate())).after(new Date(System.currentTimeMillis()))) {
                        if (new Date(DateUtils.startDateBoundary(s.getStartDate())).before(new Date(System.currentTimeMillis()))) {
                            if (s.getType() == 1) {
                                if (s.getActive() == 1) {
                                    if (p.getActive() == 1) {
                                        List<String> results = new ArrayList<>();

                                        String states = s.getStates();
                                        List<String> classes = s.getFirmClasses();
                                        List<String> types = s.getFirmTypes();
                                        List<String> branches = s.getFirmBranches();

                                        // A null or empty class, type or branch list on the scheme
                                        // lets any firm pass that test; a non-empty list must
                                        // contain the firm's value.
                                        if (classes != null && classes.size() > 0) {
                                            if (classes.contains(firm.getFirmClass())) {
                                                results.add("Class");
                                            }
                                        } else {
                                            results.add("Class");
                                        }

                                        if (types != null && types.size() > 0) {
                                            if (types.contains(firm.getFirmType())) {
                                                results.add("Type");
                                            }
                                        } else {
                                            results.add("Type");
                                        }


                                        if (branches != null && branches.size() > 0) {
                                            if (branches.contains(firm.getFirmTeam())) {
                                                results.add("Branch");
                                            }
                                        } else {
                                            results.add("Branch");
                                        }


                                        // The state is only checked once class, type and branch match
                                        if (results.size() == 3) {
                                            // The states value is one string, so the code of the
                                            // firm's state is matched as a substring: code KA
                                            // passes for states KA,TN. An empty string passes any
                                            // state, and a non-empty one needs a non-null firm
                                            // state.
                                            if (!TextUtils.isEmpty(states)) {
                                                if (states.contains(firm.getState().getCode())) {
                                                    results.add("State");
                                                }
                                            } else {
                                                results.add("State");
                                            }
                                        }

                                        if (results.size() == 4) {
                                            sp.add(p);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This check sits inside the loop. After each scheme line, once any line has
                // matched, setRelatedItems gets a fresh copy of the matches gathered so far; if no
                // line matches, it is never called.
                if (sp.size() > 0) {
                    setRelatedItems(new ArrayList<>(sp));
                }
            }
        }

        // Flag the product when the firm's channel, class and type qualify
        List<String> channels = getMustSellChannels();
        List<String> classes = getMustSellClasses();
        List<String> types = getMustSellTypes();
        // Cleared first, so a product that fails the checks below ends disabled even if it was
        // enabled before.
        setEnabled(false);
        // The channel list must exist and contain the firm's channel, otherwise the product stays
        // disabled; empty class or type lists accept any firm.
        if (channels != null && channels.contains(firm.getChannelUid())) {
            boolean classQualified = false;
            if (classes != null && classes.size() > 0) {
                if (classes.contains(firm.getFirmClass())) {
                    classQualified = true;
                }
            } else {
                classQualified = true;
            }

            boolean typeQualified = false;

            if (types != null && types.size() > 0) {
                if (types.contains(firm.getFirmType())) {
                    typeQualified = true;
                }
            } else {
                typeQualified = true;
            }

            // Example: channels [C1], no classes and types [T]; a firm on C1 of type T is enabled,
            // while one of type U is not.
            if (classQualified && typeQualified) {
                setEnabled(true);
            }
        }

    }
}
