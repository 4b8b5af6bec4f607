/*
 * Field activity assembled from view parts: a sales cart as its beat plan, a route list as its
 * channel activity, an origin firm and a staff record. Lists of shifts, dispatches and images are
 * passed on as feedbacks, inputs and images.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.fft.StaffChannelActivityImage;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailSheet extends FieldActivity {

    private SalesCart salesCart;
    private FirmProfile originFirm;
    private StaffRecord staff2;

    private RouteOrderList routeList;
    private List<ShiftAssignment> shifts;
    private List<DeliveryAssignment> dispatches;
    private List<StaffChannelActivityImage> records;


    public void setSalesCart(SalesCart salesCart) {
        this.salesCart = salesCart;
        setBeatPlan(salesCart);
    }

    /**
     * If setSortedRoutes was called on the route list, its inputs are already ordered by position.
     */
    public void setRouteList(RouteOrderList routeList) {
        this.routeList = routeList;
        setChannelActivity(routeList);
    }

    public void setOriginFirm(FirmProfile originFirm) {
        this.originFirm = originFirm;
        setFirm(originFirm);
    }

    /**
     * The three list setters hand the inherited setters new ArrayList copies, so each list must be
     * non-null; the fields keep the caller's lists.
     */
    public void setShiftList(List<ShiftAssignment> shifts) {
        this.shifts = shifts;
        setStaffChannelActivityFeedbacks(new ArrayList<>(shifts));
    }

    public void setRecords(List<StaffChannelActivityImage> records) {
        this.records = records;
        setStaffChannelActivityImages(new ArrayList<StaffChannelActivityImage>(records));
    }

    public void setDispatchList(List<DeliveryAssignment> dispatches) {
        this.dispatches = dispatches;
        setStaffChannelActivityInputs(new ArrayList<>(dispatches));
    }

    public void setStaffRef(StaffRecord staff2) {
        this.staff2 = staff2;
        setStaff(staff2);
    }

}
