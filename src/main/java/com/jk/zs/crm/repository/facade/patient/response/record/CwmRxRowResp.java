/*
 * Wraps a Chinese and Western patent-medicine prescription row of a patient record. It inherits
 * the row data from RxRespRow, adds the list of CwmDrugResp drug lines, and uses the row id as its
 * sort key.
 */
package com.jk.zs.crm.repository.facade.patient.response.record;

import com.jk.zs.crm.model.dto.patient.RxRespRow;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

@ApiModel(value = "中西成药处方-出参")
public class CwmRxRowResp
        extends RxRespRow {
    @ApiModelProperty(value = "中西成药处方-药品列表")
    List<CwmDrugResp> drugs = new ArrayList<>();

    /**
     * Rows sort by the inherited row id; a null rowId gives a null sort key.
     */
    @Override
    public Long getSort() {
        return super.getRowId();
    }

    public List<CwmDrugResp> getDrugs() {
        return this.drugs;
    }

    public void setDrugs(List<CwmDrugResp> drugs) {
        this.drugs = drugs;
    }

    /**
     * Prints only the drug list, not the inherited row fields.
     */
    public String toString() {
        return "CwmRxRowResp(drugs=" + this.getDrugs() + ")";
    }

    /**
     * Unlike the injection row, this equality runs super.equals, so the inherited row fields must
     * match before the drug lists are compared element by element through List.equals.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CwmRxRowResp)) return false;
        final CwmRxRowResp other = (CwmRxRowResp) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$drugs = this.getDrugs();
        final Object other$drugs = other.getDrugs();
        if (this$drugs == null ? other$drugs != null : !this$drugs.equals(other$drugs)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CwmRxRowResp;
    }

    public int hashCode() {
        final int PRIME = 59;
        // Seeds the hash with super.hashCode, which keeps it consistent with the super.equals call
        // in equals.
        int result = super.hashCode();
        final Object $drugs = this.getDrugs();
        result = result * PRIME + ($drugs == null ? 43 : $drugs.hashCode());
        return result;
    }
}
