/*
 * Maintains the link rows between a promotion activity and the clinics taking part. Create inserts
 * one link stamped with the same create and update time and returns its id. deleteAllByActivityId
 * removes every link of one activity.
 */
package com.jk.zs.crm.repository.service.promotion;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.zs.crm.model.po.promotion.PromotionActivityClinic;
import com.jk.zs.crm.repository.dao.promotion.PromotionActivityClinicMapper;

import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 活动参与诊所 服务实现类
 * </p>
 */
@Service
public class PromotionActivityClinicService extends ServiceImpl<PromotionActivityClinicMapper, PromotionActivityClinic> {

    private static final Logger log = LoggerFactory.getLogger(PromotionActivityClinicService.class);

    @Resource
    private PromotionActivityClinicMapper promotionActivityClinicMapper;

    /**
     * 创建活动关联诊所
     *
     * @param activityId 活动id
     * @param clinicId   诊所id
     * @param operator   操作人
     * @return 活动诊所关联id
     */
    @Transactional(rollbackFor = Exception.class)
    public Long create(Long activityId, Long clinicId, String operator) {
        // One timestamp serves as both create and update time, so a new row shows the two equal.
        Date date = new Date();
        PromotionActivityClinic promotionActivityClinic = new PromotionActivityClinic();
        {
            promotionActivityClinic.setPromotionActivityId(activityId);
            promotionActivityClinic.setClinicId(clinicId);
            promotionActivityClinic.setCreateTime(date);
            promotionActivityClinic.setCreateBy(operator);
            promotionActivityClinic.setUpdateTime(date);
            promotionActivityClinic.setUpdateBy(operator);
            promotionActivityClinicMapper.insert(promotionActivityClinic);
        }
        // MyBatis-Plus insert writes the generated id back into the entity, and that id is what
        // this method returns and logs.
        Long activityClinicId = promotionActivityClinic.getId();
        log.info("创建活动关联诊所，activityId={}，clinicId={}，operator={}，activityClinicId={}",
                activityId, clinicId, operator, activityClinicId);
        return activityClinicId;
    }

    /**
     * 删除活动下的所有诊所
     *
     * @param activityId 活动id
     */
    public void deleteAllByActivityId(Long activityId) {
        // A null activity id returns early, so no delete is issued.
        if (activityId == null) {
            return;
        }
        promotionActivityClinicMapper.deleteAllByActivityId(activityId);
        log.info("删除活动下的所有诊所，activityId={}", activityId);
    }
}
