-- Schema of the CRM tables, applied at every start (spring.sql.init.mode: always).

-- ===== promotion =====
CREATE TABLE IF NOT EXISTS t_crm_promotion_activity (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    promotion_activity_name VARCHAR(128),
    activity_time_type INT,
    activity_start_time DATETIME(3),
    activity_end_time DATETIME(3),
    activity_status INT,
    is_delete INT NOT NULL DEFAULT 0,
    create_time DATETIME,
    create_by VARCHAR(64),
    update_time DATETIME,
    update_by VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_crm_promotion_activity_clinic (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    promotion_activity_id BIGINT,
    clinic_id BIGINT,
    create_time DATETIME,
    create_by VARCHAR(64),
    update_time DATETIME,
    update_by VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_crm_promotion_activity_exclude (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    item_id VARCHAR(64),
    clinic_id BIGINT,
    company_id BIGINT,
    create_time DATETIME,
    create_by VARCHAR(64),
    update_time DATETIME,
    update_by VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_crm_promotion_activity_member (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    promotion_activity_id BIGINT,
    member_level_id BIGINT,
    create_time DATETIME,
    create_by VARCHAR(64),
    update_time DATETIME,
    update_by VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_crm_promotion_activity_rule (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    promotion_activity_id BIGINT,
    project_type INT,
    project_item_id VARCHAR(64),
    project_name VARCHAR(128),
    sale_price DECIMAL(12,4),
    promotion_type INT,
    promotion_value DECIMAL(12,4),
    create_time DATETIME,
    create_by VARCHAR(64),
    update_time DATETIME,
    update_by VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_crm_promotion_activity_rule_exclude (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    promotion_activity_id BIGINT,
    promotion_activity_rule_id BIGINT,
    rule_category_id VARCHAR(64),
    exclude_pro_id VARCHAR(64),
    create_time DATETIME,
    create_by VARCHAR(64),
    update_time DATETIME,
    update_by VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ===== member =====
CREATE TABLE IF NOT EXISTS t_crm_member (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    clinic_id BIGINT,
    patient_id BIGINT,
    member_level_id BIGINT,
    is_delete INT DEFAULT 0,
    create_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_crm_member_level (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    clinic_id BIGINT,
    name VARCHAR(64),
    required_points INT,
    auto_upgrade_config INT DEFAULT 0,
    is_delete INT DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_crm_member_account (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    member_id BIGINT,
    clinic_id BIGINT,
    self_balance DECIMAL(12,2),
    gift_balance DECIMAL(12,2),
    is_delete INT DEFAULT 0,
    create_user_id VARCHAR(64),
    create_by VARCHAR(64),
    create_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_crm_balance_order (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    clinic_id BIGINT,
    trade_bill_id BIGINT,
    member_id BIGINT,
    is_delete INT DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_crm_balance_record (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    clinic_id BIGINT,
    member_id BIGINT,
    is_delete INT DEFAULT 0,
    create_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_crm_member_recharge_temp (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    recharge_no VARCHAR(64),
    clinic_id BIGINT,
    member_id BIGINT,
    is_delete INT DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ===== point =====
CREATE TABLE IF NOT EXISTS t_crm_point_rule (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    clinic_id BIGINT,
    company_id BIGINT,
    function_status INT,
    apply_range VARCHAR(255),
    rule_status INT,
    consume_amount INT,
    project_range_type INT,
    project_range VARCHAR(1000),
    cash_deduction_status INT,
    deduction_point INT,
    return_point_status INT,
    clear_point_status INT,
    clear_point_month INT,
    clear_point_day INT,
    is_delete INT DEFAULT 0,
    create_at DATETIME,
    create_user_id VARCHAR(64),
    create_by VARCHAR(64),
    update_at DATETIME,
    update_user_id VARCHAR(64),
    update_by VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_crm_patient_point (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    clinic_id BIGINT,
    patient_id BIGINT,
    point INT,
    accumulate_point INT,
    create_at DATETIME,
    create_user_id VARCHAR(64),
    create_by VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_crm_point_consumer_fail (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    trade_bill_id BIGINT,
    trade_refund_id BIGINT,
    consumer_type INT,
    message VARCHAR(1000),
    fail_num INT,
    is_delete INT DEFAULT 0,
    update_at DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_crm_point_order (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    clinic_id BIGINT,
    patient_id BIGINT,
    trade_bill_id BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_crm_point_order_detail (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    point_order_id BIGINT,
    point INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_crm_point_record (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    clinic_id BIGINT,
    patient_id BIGINT,
    option_type INT,
    change_point INT,
    remark VARCHAR(255),
    trade_bill_id BIGINT,
    trade_refund_id BIGINT,
    create_at DATETIME,
    create_user_id VARCHAR(64),
    create_by VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ===== labelcrowd =====
CREATE TABLE IF NOT EXISTS t_crm_label_group (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    clinic_id BIGINT,
    group_name VARCHAR(64),
    parent_id BIGINT,
    is_delete INT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_crm_label (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    clinic_id BIGINT,
    label_group_id BIGINT,
    label_name VARCHAR(64),
    label_type INT,
    is_delete INT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_crm_label_initdata (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    group_name VARCHAR(64),
    label_name VARCHAR(64),
    label_type INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_crm_label_patient (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    clinic_id BIGINT,
    label_id BIGINT,
    patient_id BIGINT,
    is_delete INT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_crm_crowd_group (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    clinic_id BIGINT,
    group_name VARCHAR(64),
    parent_id BIGINT,
    is_delete INT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_crm_crowd_label (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    clinic_id BIGINT,
    crowd_group_id BIGINT,
    label_id BIGINT,
    label_group_no INT,
    is_delete INT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_crm_crowd_patient (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    clinic_id BIGINT,
    crowd_group_id BIGINT,
    patient_id BIGINT,
    is_delete INT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ===== misc =====
-- misc: mobile clinic, patient relation, app config, basic data, users
CREATE TABLE IF NOT EXISTS t_crm_basic_area (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    code BIGINT,
    name VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_crm_basic_config (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    type INT,
    content TEXT,
    is_delete TINYINT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_crm_dict (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    dict_code VARCHAR(64),
    dict_name VARCHAR(128),
    dict_value VARCHAR(255),
    is_delete TINYINT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- AppMpMiniConfig (scene rows) and AppConfig (app id view) share this table
CREATE TABLE IF NOT EXISTS t_crm_app_config (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    app_id VARCHAR(64),
    app_type INT,
    scene_code VARCHAR(64),
    mp_outer_app_id VARCHAR(64),
    mp_outer_app_name VARCHAR(128),
    mp_template_id VARCHAR(128),
    mp_template_content TEXT,
    mini_outer_app_id VARCHAR(64),
    mini_outer_app_name VARCHAR(128),
    mini_url VARCHAR(255),
    mini_url_param VARCHAR(255),
    is_delete TINYINT NOT NULL DEFAULT 0,
    create_by VARCHAR(64),
    update_by VARCHAR(64),
    create_user_id VARCHAR(64),
    update_user_id VARCHAR(64),
    create_at DATETIME,
    update_at DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_crm_platform_login_log (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    platform_user_id BIGINT,
    phone VARCHAR(32),
    create_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_crm_mobile_clinic (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    clinic_id BIGINT,
    name VARCHAR(128),
    is_delete TINYINT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_crm_mobile_clinic_banner (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    mobile_clinic_id BIGINT,
    image_url VARCHAR(512),
    sort INT,
    is_delete TINYINT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_crm_mobile_clinic_qrcode (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    mobile_clinic_id BIGINT,
    qrcode_url VARCHAR(512),
    is_delete TINYINT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_crm_patient_relation (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    platform_user_id BIGINT,
    patient_id BIGINT,
    relationship INT,
    is_default_patient TINYINT,
    is_real_name_auth TINYINT,
    is_delete TINYINT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_crm_mp_user (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    mp_openid VARCHAR(64),
    union_id VARCHAR(64),
    create_time DATETIME,
    update_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_crm_platform_user (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    app_id VARCHAR(64),
    phone VARCHAR(32),
    open_id VARCHAR(64),
    union_id VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_crm_clinic_account (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    clinic_id BIGINT,
    balance DECIMAL(12,2),
    is_delete TINYINT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Tables that other systems own
CREATE TABLE IF NOT EXISTS t_clinic (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    clinic_name VARCHAR(128),
    address VARCHAR(255),
    province_code VARCHAR(32),
    city_code VARCHAR(32),
    area_code VARCHAR(32),
    street_code VARCHAR(32)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_patient (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    clinic_id BIGINT,
    patient_name VARCHAR(64),
    gender INT,
    id_card_no VARCHAR(32),
    birthday DATE,
    phone VARCHAR(32)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_medical_record (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    patient_id BIGINT,
    clinic_id BIGINT,
    create_at DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_staff (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
