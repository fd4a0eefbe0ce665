package com.jk.zs.crm.model.dto.patient;

/**
 * One clinic item row of a medical record's bill: a fee row with the latest attributes of its item.
 */
public class BillItemViewDTO extends DrugDetailLatestAttrDTO {
}
