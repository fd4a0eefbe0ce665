/*
 * Persists and reads the rules (project items) of a promotion activity. createBatch maps each
 * PromotionRuleDTO to a PromotionActivityRule with ModelMapper. It sets the activity id and shared
 * audit fields, saves the batch and returns the saved objects. updateBatch calls the mapper's
 * deleteAllByActivityId and then createBatch, so the rules are replaced as a whole. The query and
 * delete methods call custom mapper statements after a null or empty check.
 */
package com.jk.zs.crm.repository.service.promotion;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.zs.crm.model.dto.promotion.PromotionRuleDTO;
import com.jk.zs.crm.model.po.promotion.PromotionActivityRule;
import com.jk.zs.crm.repository.dao.promotion.PromotionActivityRuleMapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.modelmapper.ModelMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class PromotionActivityRuleService extends ServiceImpl<PromotionActivityRuleMapper, PromotionActivityRule> {

    private static final Logger log = LoggerFactory.getLogger(PromotionActivityRuleService.class);

    @Resource
    private PromotionActivityRuleMapper promotionActivityRuleMapper;

    @Resource
    private ModelMapper modelMapper;


    /**
     * 批量创建活动项目列表
     *
     * @param activityId 活动id
     * @param ruleDTOs   活动项目Dto集合
     * @param operator   操作人
     */
    @Transactional(rollbackFor = Exception.class)
    public List<PromotionActivityRule> createBatch(Long activityId,
                                                   List<PromotionRuleDTO> ruleDTOs,
                                                   String operator) {

        // A null activity id or no DTOs returns a new empty list, never null, so callers can
        // iterate the result directly.
        if (activityId == null || CollectionUtils.isEmpty(ruleDTOs)) {
            return new ArrayList<>();
        }

        Date date = new Date();
        List<PromotionActivityRule> rules = new ArrayList<>();

        for (PromotionRuleDTO ruleDTO : ruleDTOs) {
            // ModelMapper copies the DTO's matching properties; the activity id and audit fields
            // set next override whatever it copied for them.
            PromotionActivityRule rule = modelMapper.map(ruleDTO, PromotionActivityRule.class);
            rule.setPromotionActivityId(activityId);
            rule.setCreateTime(date);
            rule.setCreateBy(operator);
            rule.setUpdateTime(date);
            rule.setUpdateBy(operator);
            rules.add(rule);
        }

        saveBatch(rules);
        log.info("批量创建活动项目列表，activityId={}，ruleDTOs={}，operator={}",
                activityId, JSON.toJSONString(ruleDTOs), operator);
        // Returns the same objects that were passed to saveBatch, so any ids it assigned during
        // the insert are visible to the caller.
        return rules;
    }


    /**
     * 批量更新活动项目列表
     *
     * @param activityId 活动id
     * @param ruleDTOs   活动项目Dto集合
     * @param operator   操作人
     */
    public List<PromotionActivityRule> updateBatch(Long activityId,
                                                    List<PromotionRuleDTO> ruleDTOs,
                                                    String operator) {

        // The guard runs before the delete: an empty ruleDTOs list keeps the existing rules and
        // returns an empty list.
        if (activityId == null || CollectionUtils.isEmpty(ruleDTOs)) {
            return new ArrayList<>();
        }

        // Existing rules for the activity go first, then createBatch inserts the new list with
        // fresh create times, so rules are re-inserted rather than updated in place.
        promotionActivityRuleMapper.deleteAllByActivityId(activityId);
        List<PromotionActivityRule> rules = createBatch(activityId, ruleDTOs, operator);

        log.info("批量更新活动项目列表，activityId={}，ruleDTOs={}，operator={}",
                activityId, JSON.toJSONString(ruleDTOs), operator);
        return rules;
    }


    /**
     * 根据多个活动id，查询活动项目列表
     *
     * @param activityIds 活动id集合
     * @return 查询的活动项目集合
     */
    public List<PromotionActivityRule> queryRulesListByActivityIds(List<Long> activityIds) {

        // Null or empty input returns an empty list without running the query.
        if (CollectionUtils.isEmpty(activityIds)) {
            return new ArrayList<>();
        }
        List<PromotionActivityRule> allRules = promotionActivityRuleMapper.queryRulesByActivityIds(activityIds);
        log.info("根据多个活动id，查询活动项目列表，activityIds={}，resp={}", JSON.toJSONString(activityIds), JSON.toJSONString(allRules));
        return allRules;
    }


    /**
     * 根据主活动id，删除主活动下的所有项目
     *
     * @param activityId 活动id
     */
    public void deleteAllByActivityId(Long activityId) {
        if (activityId == null) {
            return;
        }
        promotionActivityRuleMapper.deleteAllByActivityId(activityId);
        log.info("删除活动下的所有项目，activityId={}", activityId);
    }
}
