-- Schema of the soap database, created when absent.
CREATE TABLE IF NOT EXISTS case_info (id TEXT PRIMARY KEY, caseCode TEXT, caseName TEXT);
CREATE TABLE IF NOT EXISTS ne_element (name TEXT PRIMARY KEY, corverAddr TEXT);
CREATE TABLE IF NOT EXISTS case_rule (caseCode TEXT, ruleCode TEXT);
CREATE TABLE IF NOT EXISTS rule_busi_cons (rule_code TEXT, busi_cons_code TEXT);
CREATE TABLE IF NOT EXISTS rule_instruction (instructionCode TEXT, ruleCode TEXT);
CREATE TABLE IF NOT EXISTS instruction_param (instructionCode TEXT, paramName TEXT, paramValue TEXT);
CREATE TABLE IF NOT EXISTS param_change (changename TEXT PRIMARY KEY, changerule TEXT);
CREATE TABLE IF NOT EXISTS param_variant (net_type INTEGER, ne_type INTEGER, manufacture INTEGER, name TEXT, value TEXT);
