/*
 * Keeps the list of item ids that a clinic, within a company, excludes from promotion activities.
 * queryAllBlackList reads the list for a clinic and company. updateBatch replaces the list as a
 * whole: it deletes the existing rows for the pair, then inserts one row for each given item id.
 * Both steps run in one transaction that rolls back on any exception.
 */
package com.jk.zs.crm.repository.service.promotion;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.zs.crm.model.po.promotion.PromotionActivityExclude;
import com.jk.zs.crm.repository.dao.promotion.PromotionActivityExcludeMapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 活动不参与列表 服务实现类
 * </p>
 */
@Service
public class PromotionActivityExcludeService extends ServiceImpl<PromotionActivityExcludeMapper, PromotionActivityExclude> {

    private static final Logger log = LoggerFactory.getLogger(PromotionActivityExcludeService.class);

    @Resource
    private PromotionActivityExcludeMapper promotionActivityExcludeMapper;

    /**
     * 查询所有的不参与列表
     *
     * @param clinicId 诊所id
     * @param companyId 集团id
     * @return 不参与列表
     */
    public List<PromotionActivityExclude> queryAllBlackList(Long clinicId, Long companyId) {
        // Only both ids missing returns an empty list at once; a clinic id or a company id alone
        // still queries.
        if (Objects.isNull(clinicId) && Objects.isNull(companyId)) {
            return new ArrayList<>();
        }
        return promotionActivityExcludeMapper.queryAllBlackList(clinicId, companyId);
    }

    /**
     * 批量更新不参与活动列表
     *
     * @param itemIds  不参与的项目id列表
     * @param clinicId 诊所id
     * @param companyId 集团id
     * @param operator 操作人
     */
    @Transactional(rollbackFor = Exception.class)
    public void updateBatch(List<String> itemIds, Long clinicId, Long companyId, String operator) {
        // A null clinic id makes the call do nothing; the company id is not checked and may be
        // null.
        if (clinicId == null) {
            return;
        }
        // 删除诊所所有的不参与列表
        promotionActivityExcludeMapper.deleteExcludes(clinicId, companyId);
        // 新增
        {
            // Every new row in this batch shares one timestamp for create and update time.
            Date date = new Date();
            List<PromotionActivityExclude> promotionActivityExcludeList = new ArrayList<>();
            // An item id given twice yields two rows, because the list is not deduplicated.
            for (String itemId : itemIds) {
                PromotionActivityExclude promotionActivityExclude = new PromotionActivityExclude();
                promotionActivityExclude.setItemId(itemId);
                promotionActivityExclude.setClinicId(clinicId);
                promotionActivityExclude.setCompanyId(companyId);
                promotionActivityExclude.setCreateBy(operator);
                promotionActivityExclude.setCreateTime(date);
                promotionActivityExclude.setUpdateBy(operator);
                promotionActivityExclude.setUpdateTime(date);
                promotionActivityExcludeList.add(promotionActivityExclude);
            }
            // saveBatch is the inherited MyBatis-Plus batch insert; since it runs after the delete
            // in the same transaction, a failure here also undoes the delete.
            saveBatch(promotionActivityExcludeList);
        }
        log.info("批量更新不参与活动列表，itemIds={}，clinicId={}，companyId={}，operator={}", JSON.toJSONString(itemIds), clinicId, companyId, operator);
    }
}
