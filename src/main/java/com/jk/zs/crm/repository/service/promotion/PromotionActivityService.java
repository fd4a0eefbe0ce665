/*
 * Creates, edits, queries and removes promotion activities for a clinic, and works out each
 * activity's displayed status. create sets the audit fields, saves, and returns the id read back
 * from the entity after the save. update copies only the supplied fields from a new activity onto
 * the old one. queryPage and queryActivity load DTOs through the mapper and convert each to a
 * PromotionActivity with ModelMapper. They then overwrite its activityStatus with the result of
 * calculateActivityStatus. So the status callers see is computed from the time settings at query
 * time, except that a mapped STOP status is kept.
 */
package com.jk.zs.crm.repository.service.promotion;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.zs.crm.constant.promotion.PromotionActivityStatusEnum;
import com.jk.zs.crm.constant.promotion.PromotionTimeTypeEnum;
import com.jk.zs.crm.model.dto.promotion.PromotionActivityDTO;
import com.jk.zs.crm.model.po.promotion.PromotionActivity;
import com.jk.zs.crm.model.vo.promotion.PromotionAndRuleDetailVO;
import com.jk.zs.crm.repository.dao.promotion.PromotionActivityMapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.modelmapper.ModelMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
public class PromotionActivityService extends ServiceImpl<PromotionActivityMapper, PromotionActivity> {

    private static final Logger log = LoggerFactory.getLogger(PromotionActivityService.class);

    @Resource
    private PromotionActivityMapper promotionActivityMapper;

    @Resource
    private ModelMapper modelMapper;


    /**
     * 新建活动返回Id
     *
     * @param activity 活动
     * @param operator 操作员
     * @return 返回的活动id
     */
    @Transactional(rollbackFor = Exception.class)
    public Long create(PromotionActivity activity,
                       String operator) {

        // One Date serves as both create and update time, so a new activity starts with equal
        // timestamps.
        Date date = new Date();
        activity.setCreateTime(date);
        activity.setCreateBy(operator);
        activity.setUpdateTime(date);
        activity.setUpdateBy(operator);

        save(activity);

        // The id is read after save, since the save call is what fills it in on the entity.
        Long activityId = activity.getId();
        log.info("创建主表活动，activity={}，operator={}，activityId={}", JSON.toJSONString(activity), operator, activityId);

        return activityId;
    }

    /**
     * 更新活动
     *
     * @param oldActivity 旧活动
     * @param newActivity 新活动
     * @param operator    操作员
     */
    @Transactional(rollbackFor = Exception.class)
    public void update(PromotionActivity oldActivity,
                       PromotionActivity newActivity,
                       String operator) {

        // Partial merge: a blank name, or a null time type, start time or end time, keeps the old
        // value, so this method cannot clear a field; the audit fields are set on every call.
        if (!StringUtils.isEmpty(newActivity.getPromotionActivityName())) {
            oldActivity.setPromotionActivityName(newActivity.getPromotionActivityName());
        }
        if (newActivity.getActivityTimeType() != null) {
            oldActivity.setActivityTimeType(newActivity.getActivityTimeType());
        }
        if (newActivity.getActivityStartTime() != null) {
            oldActivity.setActivityStartTime(newActivity.getActivityStartTime());
        }
        if (newActivity.getActivityEndTime() != null) {
            oldActivity.setActivityEndTime(newActivity.getActivityEndTime());
        }
        oldActivity.setUpdateTime(new Date());
        oldActivity.setUpdateBy(operator);
        // updateById writes oldActivity as a whole, so oldActivity must carry the id of the row to
        // change.
        updateById(oldActivity);

        log.info("创建主表活动，oldActivity={}，newActivity={}，operator={}", JSON.toJSONString(oldActivity), JSON.toJSONString(newActivity), operator);
    }

    /**
     * 输入单个或者多个会员等级id，返回查询促销活动及项目详情vo集合
     *
     * @param memberLevelId 会员等级Id
     * @param clinicId      诊所Id
     * @return 促销活动及项目详情vo集合
     */
    public List<PromotionAndRuleDetailVO> queryPromotionRule(List<Long> memberLevelId, Long clinicId) {
        // Only null is short-circuited; an empty list still reaches the mapper query, and clinicId
        // is passed through even when null.
        if (Objects.isNull(memberLevelId)) {
            return new ArrayList<>();
        }
        return promotionActivityMapper.queryPromotionRuleAndMember(memberLevelId, clinicId);
    }


    /**
     * 分页查询主表活动列表
     *
     * @param page     page
     * @param clinicId 诊所id
     * @return 查询主表活动列表
     */
    public List<PromotionActivityDTO> queryPage(IPage<PromotionActivityDTO> page, Long clinicId) {
        // A null page or a null clinic id returns an empty list without querying.
        if (page == null || clinicId == null) {
            return new ArrayList<>();
        }
        List<PromotionActivityDTO> activityDTOs = promotionActivityMapper.queryPage(page, clinicId);
        // Status is recomputed for every row on the current page, replacing the value the query
        // returned.
        for (PromotionActivityDTO activityDTO : activityDTOs) {
            Integer activityStatus = calculateActivityStatus(modelMapper.map(activityDTO, PromotionActivity.class));
            activityDTO.setActivityStatus(activityStatus);
        }
        log.info("分页查询主表活动列表，clinicId={}", clinicId);
        return activityDTOs;
    }


    /**
     * 根据活动id，查询活动信息
     *
     * @param activityId 活动id
     * @return 查询的活动信息
     */
    public PromotionActivityDTO queryActivity(Long activityId) {
        if (activityId == null) {
            return null;
        }
        PromotionActivityDTO activityDTO = promotionActivityMapper.queryByActivityId(activityId);
        if (activityDTO == null) {
            return null;
        }
        Integer activityStatus = calculateActivityStatus(modelMapper.map(activityDTO, PromotionActivity.class));
        activityDTO.setActivityStatus(activityStatus);
        log.info("查询活动信息，activityId={}，resp={}", activityId, activityDTO);
        return activityDTO;
    }


    /**
     * 根据活动名称和诊所id，查询活动id
     *
     * @param clinicId      诊所id
     * @param activityName  活动名称
     * @return 返回的活动id
     */
    public Long queryActivityIdByName(Long clinicId,String activityName) {
        // Only the name is checked; a null clinicId is still passed to the mapper.
        if (StringUtils.isEmpty(activityName)) {
            return null;
        }
        return promotionActivityMapper.queryActivityIdByName(clinicId,activityName);
    }


    /**
     * 根据PromotionActivity，确定活动状态
     *
     * @param activity 活动信息
     * @return 活动状态
     */
    public Integer calculateActivityStatus(PromotionActivity activity) {

        if (activity == null) {
            return null;
        }
        // Order matters: a STOP status wins over everything else, so a stopped FOREVER activity
        // stays stopped; otherwise FOREVER is always in progress.
        if (activity.getActivityStatus() != null
                && activity.getActivityStatus().equals(PromotionActivityStatusEnum.STOP.getType())) {
            return PromotionActivityStatusEnum.STOP.getType();
        }
        if (activity.getActivityTimeType() != null
                && activity.getActivityTimeType().equals(PromotionTimeTypeEnum.FOREVER.getType())) {
            return PromotionActivityStatusEnum.IN_PROGRESS.getType();
        }
        // SPECIFY needs both times; if either is null, or the time type is null or any other
        // value, the method falls through to null.
        if (activity.getActivityTimeType() != null
                && activity.getActivityTimeType().equals(PromotionTimeTypeEnum.SPECIFY.getType())
                && activity.getActivityStartTime() != null
                && activity.getActivityEndTime() != null) {

            Date currentTime = new Date();
            long startTimeInterval = activity.getActivityStartTime().getTime();
            long endTimeInterval = activity.getActivityEndTime().getTime();
            long currentTimeInterval = currentTime.getTime();
            // Comparison uses epoch milliseconds with both bounds inclusive. Example: start 1000
            // and end 2000 give NOT_START at 999, IN_PROGRESS at 1000 and at 2000, and STOP at
            // 2001.
            if (currentTimeInterval < startTimeInterval) {
                return PromotionActivityStatusEnum.NOT_START.getType();
            }
            if (currentTimeInterval > endTimeInterval) {
                return PromotionActivityStatusEnum.STOP.getType();
            }
            return PromotionActivityStatusEnum.IN_PROGRESS.getType();
        }
        return null;
    }

    /**
     * 使活动失效
     *
     * @param activityId 活动id
     */
    public void stopActivity (Long activityId){
        // A null id is ignored with no mapper call.
        if (activityId == null) {
            return;
        }
        promotionActivityMapper.stopActivity(activityId);
    }


    /**
     * 删除活动
     *
     * @param activityId 活动id
     */
    public void deleteActivity (Long activityId){
        // A null id is ignored with no mapper call.
        if (activityId == null) {
            return;
        }
        promotionActivityMapper.deleteActivity(activityId);
    }
}
