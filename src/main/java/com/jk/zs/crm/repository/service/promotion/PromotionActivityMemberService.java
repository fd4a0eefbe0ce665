/*
 * Stores which member levels a promotion activity is open to, one row per activity and level.
 * createBatch inserts rows for a list of level ids. updateBatch replaces an activity's levels by
 * deleting them all and then calling createBatch. The query and delete methods read or clear
 * levels by activity. Each method returns without touching the database when given a null activity
 * id or an empty id list.
 */
package com.jk.zs.crm.repository.service.promotion;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.zs.crm.model.po.promotion.PromotionActivityMember;
import com.jk.zs.crm.repository.dao.promotion.PromotionActivityMemberMapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 活动会员等级列表 服务实现类
 * </p>
 */
@Service
public class PromotionActivityMemberService extends ServiceImpl<PromotionActivityMemberMapper, PromotionActivityMember> {

    private static final Logger log = LoggerFactory.getLogger(PromotionActivityMemberService.class);

    @Resource
    private PromotionActivityMemberMapper promotionActivityMemberMapper;

    /**
     * 批量创建会员等级列表
     *
     * @param activityId     活动id
     * @param memberLevelIds 会员等级id列表
     * @param operator       操作人
     */
    @Transactional(rollbackFor = Exception.class)
    public void createBatch(Long activityId, List<Long> memberLevelIds, String operator) {
        // Either a null activity or an empty level list returns before any write, so no empty
        // batch is sent.
        if (activityId == null || CollectionUtils.isEmpty(memberLevelIds)) {
            return;
        }

        // All rows of the batch share this one timestamp for create and update time.
        Date date = new Date();
        List<PromotionActivityMember> promotionActivityMemberList = new ArrayList<>();
        for (Long memberLevelId : memberLevelIds) {
            PromotionActivityMember promotionActivityMember = new PromotionActivityMember();
            promotionActivityMember.setPromotionActivityId(activityId);
            promotionActivityMember.setMemberLevelId(memberLevelId);
            promotionActivityMember.setCreateTime(date);
            promotionActivityMember.setCreateBy(operator);
            promotionActivityMember.setUpdateTime(date);
            promotionActivityMember.setUpdateBy(operator);
            promotionActivityMemberList.add(promotionActivityMember);
        }
        // Inherited MyBatis-Plus batch insert of the rows built above.
        saveBatch(promotionActivityMemberList);
        log.info("批量创建活动会员等级列表，activityId={}，memberLevelIds={}，operator={}", activityId, JSON.toJSONString(memberLevelIds), operator);
    }

    /**
     * 批量更新活动会员等级列表
     *
     * @param activityId     活动id
     * @param memberLevelIds 会员等级id列表
     * @param operator       操作人
     */
    @Transactional(rollbackFor = Exception.class)
    public void updateBatch(Long activityId, List<Long> memberLevelIds, String operator) {
        // An empty level list leaves the activity's existing levels in place instead of clearing
        // them; deleteAllByActivityId is the way to clear them.
        if (activityId == null || CollectionUtils.isEmpty(memberLevelIds)) {
            return;
        }

        // 删除活动下的所有会员等级
        promotionActivityMemberMapper.deleteAllByActivityId(activityId);
        // 批量插入
        createBatch(activityId, memberLevelIds, operator);
        // By this point createBatch has run as a direct call on this instance, inside this
        // method's transaction, so a failed insert also rolls back the delete above.
        log.info("批量更新活动会员等级列表，activityId={}，memberLevelIds={}，operator={}", activityId, JSON.toJSONString(memberLevelIds), operator);
    }

    /**
     * 根据多个活动id，查询会员等级列表
     *
     * @param activityIds 活动id列表
     */
    public List<PromotionActivityMember> queryMemberLevelsByActivityIds(List<Long> activityIds) {
        // Null or empty input returns an empty list without querying.
        if (CollectionUtils.isEmpty(activityIds)) {
            return new ArrayList<>();
        }
        List<PromotionActivityMember> allMemberLevels = promotionActivityMemberMapper.queryMemberLevelsByActivityIds(activityIds);
        // The whole result is serialised into the log, so this line grows with the number of rows
        // returned.
        log.info("根据多个活动id，查询会员等级列表，activityIds={}，resp={}", JSON.toJSONString(activityIds), JSON.toJSONString(allMemberLevels));
        return allMemberLevels;
    }

    /**
     * 删除活动下的所有会员等级
     */
    public void deleteAllByActivityId(Long activityId) {
        // A null id skips the delete entirely.
        if (activityId == null) {
            return;
        }
        promotionActivityMemberMapper.deleteAllByActivityId(activityId);
        log.info("删除活动下的所有会员等级，activityId={}", activityId);
    }
}
