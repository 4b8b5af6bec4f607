/*
 * Binds one booking-order report row. Setters for count, flag, report and result callback record
 * dirty bits and request a rebind. executeBindings later reads those values once, derives display
 * strings, a growth color and visibilities, and writes only the views whose inputs changed. The
 * report's firm is observed through registration slot 0, so a property change on it also marks the
 * row dirty. Clicking the row container hands the current report to the result callback.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.graphql.BookingOrderReport;
import com.ixvilio.fft.util.FormatUtils;
import com.ixvilio.fft.binding2.EditTextBindings;

public class BookingOrderReportItemBinding extends BookingOrderReportListBinding implements ViewClickListener.ClickCallback {

    /**
     * Both are null, so mapBindings is given no included layouts and no views tracked only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final AppCompatTextView productNameText;
    private final AppCompatTextView balanceText;
    private final AppCompatTextView skuCodeText;
    private final AppCompatTextView productCodeText;
    private final AppCompatTextView invoiceQuantityText;
    private final AppCompatTextView totalCostText;
    private final AppCompatTextView mtdText;
    private final AppCompatTextView lmtdText;
    private final AppCompatTextView growthText;
    private final AppCompatTextView unitConversionText;
    private final View.OnClickListener clickListener;
    /**
     * Bit set of pending changes: 1 firm contents, 2 result callback, 4 count, 8 report, 16 flag,
     * 32 full refresh. executeBindings ORs higher bits into its local copy to record which branch
     * it picked. The -1 start value is replaced in the constructor by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BookingOrderReportItemBinding(DataBindingComponent bindingComponent, View view) {
        // Maps the inflated row into an array of 11 views that the private constructor unpacks by
        // index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private BookingOrderReportItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Index 0 is the root LinearLayoutCompat, handed to the parent as container2; the 1 is the
        // number of observable registrations, used for the firm.
        super(bindingComponent, view, 1, (LinearLayoutCompat) objArr[0]);
        this.container2.setTag(null);
        this.productNameText = (AppCompatTextView) objArr[1];
        this.productNameText.setTag(null);
        // Array indices follow layout order, not field order, so balanceText is the last view, at
        // index 10.
        this.balanceText = (AppCompatTextView) objArr[10];
        this.balanceText.setTag(null);
        this.skuCodeText = (AppCompatTextView) objArr[2];
        this.skuCodeText.setTag(null);
        this.productCodeText = (AppCompatTextView) objArr[3];
        this.productCodeText.setTag(null);
        this.invoiceQuantityText = (AppCompatTextView) objArr[4];
        this.invoiceQuantityText.setTag(null);
        this.totalCostText = (AppCompatTextView) objArr[5];
        this.totalCostText.setTag(null);
        this.mtdText = (AppCompatTextView) objArr[6];
        this.mtdText.setTag(null);
        this.lmtdText = (AppCompatTextView) objArr[7];
        this.lmtdText.setTag(null);
        this.growthText = (AppCompatTextView) objArr[8];
        this.growthText.setTag(null);
        this.unitConversionText = (AppCompatTextView) objArr[9];
        this.unitConversionText.setTag(null);
        setRootTag(view);
        // The id 1 given here reaches onItemClick, which ignores it.
        this.clickListener = new ViewClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings pass writes every view.
        invalidateAll();
    }

    /**
     * Only property id 0 of the firm sets bit 1; any other id returns false and causes no rebind.
     */
    private boolean onChangeFirm(Firm firm, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 32 rather than OR-ing is enough because bit 32 is part of every mask
            // executeBindings tests.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Report and callback are read at click time, so a callback set after binding is still
        // used; with no callback the click does nothing.
        BookingOrderReport bookingOrderReport = this.mReport;
        ResultHandler resultHandler = this.mResultCallback;
        boolean z = false;
        if (resultHandler != null) {
            z = true;
        }
        if (z) {
            resultHandler.setResult(bookingOrderReport);
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Only registration slot 0, the firm, is observed, so any other slot is ignored.
        if (i != 0) {
            return false;
        }
        return onChangeFirm((Firm) obj, i2);
    }

    @Override
    public void setCount(Integer num) {
        this.mCount = num;
        synchronized (this) {
            // Bit 4 feeds the title, the three quantity texts and every visibility decision.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setFlag(boolean z) {
        this.mFlag = z;
        synchronized (this) {
            // Bit 16 only drives the value passed to the visibility binding of the balance and
            // unit conversion texts.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }

    @Override
    public void setReport(BookingOrderReport bookingOrderReport) {
        this.mReport = bookingOrderReport;
        synchronized (this) {
            // Bit 8 feeds the title and every report-derived text and color.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setResultCallback(ResultHandler resultHandler) {
        this.mResultCallback = resultHandler;
        synchronized (this) {
            // Bit 2 appears in no mask in executeBindings, so a new callback changes no view; it
            // only matters when onItemClick reads it.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer num = this.mCount;
        BookingOrderReport bookingOrderReport = this.mReport;
        boolean z = this.mFlag;
        // A count of exactly one switches the row to product and conversion values
        // instead of firm and plain quantity values.
        boolean isSingle;
        int codeVisibility;
        int valueVisibility;
        // Mask 45 covers count, report, firm and full refresh. safeUnbox turns a null count into
        // 0, so a missing count behaves like zero.
        if ((j & 45) != 0) {
            int countValue = safeUnbox(num);
            isSingle = countValue == 1;
            if ((j & 44) != 0) {
                if (isSingle) {
                    // These bits choose which report getters run below: 512, 2048 and 131072 for
                    // the conversion strings when single, and 256, 1024 and 65536 for the plain
                    // quantities otherwise.
                    j = j | 512 | 2048 | 131072;
                } else {
                    j = j | 256 | 1024 | 65536;
                }
            }
            if ((j & 45) != 0) {
                if (isSingle) {
                    // 8192 requests the product name for the title, 4096 the firm text.
                    j |= 8192;
                } else {
                    j |= 4096;
                }
            }
            if ((j & 36) != 0) {
                j |= isSingle ? 524288 : 262144;
            }
            // 8 and 0 are View.GONE and View.VISIBLE. Worked cases: count 1 shows SKU and product
            // code and hides MTD, LMTD and growth; count 0 hides the codes and shows those three
            // values; any other count, such as 3, hides both groups.
            valueVisibility = 8;
            if ((j & 36) != 0 && !isSingle) {
                codeVisibility = 8;
            } else {
                codeVisibility = 0;
            }
            if ((j & 36) != 0) {
                boolean isZero = countValue == 0;
                j |= isZero ? 128 : 64;
                if (isZero) {
                    valueVisibility = 0;
                }
            } else {
                valueVisibility = 0;
            }
        } else {
            codeVisibility = 0;
            isSingle = false;
            valueVisibility = 0;
        }
        Product product;
        String totalCostValue;
        String productCode;
        String skuCode;
        int growthColor;
        String lmtdValue;
        String growthValue;
        String mtdValue;
        if ((j & 40) != 0) {
            double lmtd;
            double growthPercentage;
            double totalCost;
            double mtd;
            // A null report yields zero amounts and no product, so the texts still get formatted
            // zeros rather than being skipped.
            if (bookingOrderReport != null) {
                lmtd = bookingOrderReport.getLmtd();
                product = bookingOrderReport.getProduct();
                growthPercentage = bookingOrderReport.getGrowthPercentage();
                totalCost = bookingOrderReport.getTotalCost();
                mtd = bookingOrderReport.getMtd();
            } else {
                mtd = 0.0d;
                lmtd = 0.0d;
                growthPercentage = 0.0d;
                totalCost = 0.0d;
                product = null;
            }
            // FormatUtils.formatProduct receives 0.001 as its second argument for LMTD, total cost
            // and MTD alike.
            lmtdValue = FormatUtils.formatProduct(lmtd, 0.001);
            boolean isPositive = growthPercentage > 0.0d;
            // Growth text is the raw double followed by a percent sign, so 12.5 becomes 12.5%.
            growthValue = growthPercentage + "%";
            totalCostValue = FormatUtils.formatProduct(totalCost, 0.001);
            mtdValue = FormatUtils.formatProduct(mtd, 0.001);
            j |= isPositive ? 32768 : 16384;
            if (product != null) {
                productCode = product.getProductCode();
                skuCode = product.getSkuCode();
            } else {
                productCode = null;
                skuCode = null;
            }
            // Zero growth counts as not positive and picks the second color resource.
            growthColor = getColorFromResource(this.growthText, isPositive ? 2131099867 : 2131100488);
        } else {
            mtdValue = null;
            productCode = null;
            skuCode = null;
            lmtdValue = null;
            growthValue = null;
            totalCostValue = null;
            product = null;
            growthColor = 0;
        }
        boolean hidden;
        if ((j & 48) != 0) {
            // The visibility bindings receive the negation of the flag.
            hidden = !z;
        } else {
            hidden = false;
        }
        String productName;
        String invoicedConversion;
        String pendingConversion;
        String firmText;
        String unitConversion;
        String quantityValue;
        String invoiceQuantityValue;
        String balanceQuantityValue;
        if ((j & 212736) != 0) {
            if ((j & 8192) != 0) {
                // Product is fetched again because it is only assigned when mask 40 matched; a
                // change to the firm or count alone reaches this branch without it.
                if (bookingOrderReport != null) {
                    product = bookingOrderReport.getProduct();
                }
                if (product != null) {
                    productName = product.getProductName();
                } else {
                    productName = null;
                }
            } else {
                productName = null;
            }
            if ((j & 4096) != 0) {
                Firm firm;
                if (bookingOrderReport != null) {
                    firm = bookingOrderReport.getFirm();
                } else {
                    firm = null;
                }
                // Registering the current firm in slot 0 makes its property changes call
                // onFieldChange and trigger another pass.
                updateRegistration(0, firm);
                String name;
                String firmCode;
                if (firm != null) {
                    name = firm.getName();
                    firmCode = firm.getFirmCode();
                } else {
                    name = null;
                    firmCode = null;
                }
                // Name and firm code go on two lines of the title, for example a firm named North
                // with code F12 gives North, a newline, then F12.
                firmText = name + "\n" + firmCode;
            } else {
                firmText = null;
            }
            invoicedConversion = (j & 512) != 0 && bookingOrderReport != null ? bookingOrderReport.getInvoicedConversion() : null;
            pendingConversion = (j & 2048) != 0 && bookingOrderReport != null ? bookingOrderReport.getPendingConversion() : null;
            if ((j & 1024) != 0) {
                double balanceQuantity = bookingOrderReport != null ? bookingOrderReport.getBalanceQuantity() : 0.0d;
                // Quantities become plain double strings, so 5 gives 5.0.
                balanceQuantityValue = "" + balanceQuantity;
            } else {
                balanceQuantityValue = null;
            }
            if ((j & 256) != 0) {
                double invoiceQuantity = bookingOrderReport != null ? bookingOrderReport.getInvoiceQuantity() : 0.0d;
                invoiceQuantityValue = "" + invoiceQuantity;
            } else {
                invoiceQuantityValue = null;
            }
            if ((j & 65536) != 0) {
                quantityValue = "" + (bookingOrderReport != null ? bookingOrderReport.getQuantity() : 0.0d);
            } else {
                quantityValue = null;
            }
            if ((j & 131072) != 0 && bookingOrderReport != null) {
                unitConversion = bookingOrderReport.getUnitConversion();
            } else {
                unitConversion = null;
            }
        } else {
            invoiceQuantityValue = null;
            quantityValue = null;
            unitConversion = null;
            invoicedConversion = null;
            pendingConversion = null;
            firmText = null;
            balanceQuantityValue = null;
            productName = null;
        }
        // In single mode the three conversion strings replace the plain quantities; without mask
        // 44 all three are nulled and the views are not written.
        if ((j & 44) != 0) {
            if (isSingle) {
                invoiceQuantityValue = invoicedConversion;
                balanceQuantityValue = pendingConversion;
                quantityValue = unitConversion;
            }
        } else {
            invoiceQuantityValue = null;
            quantityValue = null;
            balanceQuantityValue = null;
        }
        // The title is the product name when the count is one and the firm text otherwise.
        String titleText = (j & 45) != 0 ? isSingle ? productName : firmText : null;
        if ((j & 32) != 0) {
            this.container2.setOnClickListener(this.clickListener);
        }
        if ((j & 45) != 0) {
            TextViewBindingAdapter.setText(this.productNameText, titleText);
        }
        if ((j & 44) != 0) {
            // View names differ from their content here: invoiceQuantityText gets the quantity or
            // unit conversion, and unitConversionText gets the invoice quantity or invoiced
            // conversion.
            TextViewBindingAdapter.setText(this.balanceText, balanceQuantityValue);
            TextViewBindingAdapter.setText(this.invoiceQuantityText, quantityValue);
            TextViewBindingAdapter.setText(this.unitConversionText, invoiceQuantityValue);
        }
        if ((j & 48) != 0) {
            EditTextBindings.setVisible(this.balanceText, hidden);
            EditTextBindings.setVisible(this.unitConversionText, hidden);
        }
        if ((j & 40) != 0) {
            TextViewBindingAdapter.setText(this.skuCodeText, skuCode);
            TextViewBindingAdapter.setText(this.productCodeText, productCode);
            TextViewBindingAdapter.setText(this.totalCostText, totalCostValue);
            TextViewBindingAdapter.setText(this.mtdText, mtdValue);
            TextViewBindingAdapter.setText(this.lmtdText, lmtdValue);
            // The growth color is applied as the background drawable of growthText, not as its
            // text color.
            ViewBindingAdapter.setBackground(this.growthText, Converters.convertColorToDrawable(growthColor));
            TextViewBindingAdapter.setText(this.growthText, growthValue);
        }
        // Visibilities are rewritten only on a count change or full refresh, since they depend
        // only on the count.
        if ((j & 36) != 0) {
            this.skuCodeText.setVisibility(codeVisibility);
            this.productCodeText.setVisibility(codeVisibility);
            this.mtdText.setVisibility(valueVisibility);
            this.lmtdText.setVisibility(valueVisibility);
            this.growthText.setVisibility(valueVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (124 == variableId) {
            setCount((Integer) variable);
        } else if (241 == variableId) {
            setFlag((Boolean) variable);
        } else if (27 == variableId) {
            setReport((BookingOrderReport) variable);
        } else if (49 == variableId) {
            setResultCallback((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
