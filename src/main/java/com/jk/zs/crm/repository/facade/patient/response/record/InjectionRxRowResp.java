/*
 * Represents one injection prescription row of a patient record, where drugs are organised into
 * RxGroupResp groups rather than one flat list. It inherits row data from RxRespRow and sorts by
 * the row id. equals, hashCode and toString are based on the groups list alone.
 */
package com.jk.zs.crm.repository.facade.patient.response.record;

import com.jk.zs.crm.model.dto.patient.DrugDetailLatestAttrDTO;
import com.jk.zs.crm.model.dto.patient.RxRespRow;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ApiModel(value = "注射处方-出参")
public class InjectionRxRowResp
        extends RxRespRow
        implements Serializable {
    @ApiModelProperty(value = "注射处方-药品组的列表")
    List<RxGroupResp> groups = new ArrayList<>();

    // Injection prescriptions hold their drugs inside groups, so the flat list is always empty
    public List<? extends DrugDetailLatestAttrDTO> getDrugs() {
        // A new list is built on every call, so anything a caller adds to it is lost and never
        // reaches groups.
        return new ArrayList<>();
    }

    /**
     * Same sort rule as the patent-medicine row: the inherited row id is the sort key.
     */
    @Override
    public Long getSort() {
        return getRowId();
    }

    public List<RxGroupResp> getGroups() {
        return this.groups;
    }

    public void setGroups(List<RxGroupResp> groups) {
        this.groups = groups;
    }

    /**
     * Only groups are compared and super.equals is not called. Two rows with equal groups are
     * therefore equal even if inherited row fields such as rowId differ.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof InjectionRxRowResp)) return false;
        final InjectionRxRowResp other = (InjectionRxRowResp) o;
        if (!other.canEqual(this)) return false;
        final Object this$groups = this.getGroups();
        final Object other$groups = other.getGroups();
        if (this$groups == null ? other$groups != null : !this$groups.equals(other$groups)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof InjectionRxRowResp;
    }

    public int hashCode() {
        final int PRIME = 59;
        // Starts from 1 rather than super.hashCode, matching equals, which ignores inherited
        // fields.
        int result = 1;
        final Object $groups = this.getGroups();
        result = result * PRIME + ($groups == null ? 43 : $groups.hashCode());
        return result;
    }

    public String toString() {
        return "InjectionRxRowResp(groups=" + this.getGroups() + ")";
    }
}
