-- Makes the app's database, src/main/assets/k53.db:
--   rm -f src/main/assets/k53.db && sqlite3 src/main/assets/k53.db < src/main/sql/k53.sql
-- Every row is a placeholder: the real question bank, signs and study notes are not part of this project.

CREATE TABLE questions (paper TEXT, question_number INTEGER, question TEXT,
                        option_1 TEXT, option_2 TEXT, option_3 TEXT, correct_option INTEGER);
CREATE TABLE signs (paper TEXT, sign_number INTEGER, name TEXT, meaning TEXT, image TEXT);
CREATE TABLE study_guide (filename TEXT, content TEXT);

-- 15 rules and 15 road signs papers of 30 questions, 10 vehicle controls papers of 8
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 30),
category(name, papers, questions) AS (VALUES ('rules_of_the_road', 15, 30),
                                             ('road_signs_markings', 15, 30),
                                             ('vehicle_controls', 10, 8))
INSERT INTO questions
SELECT name || '_' || p.i, q.i, 'Placeholder question ' || q.i || ' of ' || name || '_' || p.i,
       'Answer A', 'Answer B', 'Answer C', (p.i + q.i) % 3 + 1
FROM category JOIN n p ON p.i <= papers JOIN n q ON q.i <= questions;

-- the sign categories SignChoice lists, with the counts it sends and one image each
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 101),
category(paper, signs, image) AS (VALUES ('Combination_Signs', 23, 'sign_combination'),
                                         ('Command_Signs', 40, 'sign_command'),
                                         ('Comprehensive_Signs', 3, 'sign_comprehensive'),
                                         ('Control_Signs', 15, 'sign_control'),
                                         ('Guidance_Signs', 61, 'sign_guidance'),
                                         ('Information_Signs', 12, 'sign_information'),
                                         ('Prohibition_Signs', 40, 'sign_prohibition'),
                                         ('Reservation_and_Parking_Signs', 77, 'sign_reservation_and_parking'),
                                         ('Road_Markings', 62, 'sign_road_marking'),
                                         ('Traffic_Signs', 28, 'sign_traffic'),
                                         ('Warning_Signs', 101, 'sign_warning'))
INSERT INTO signs
SELECT paper, i, replace(paper, '_', ' ') || ' ' || i, 'What ' || replace(paper, '_', ' ') || ' ' || i || ' means.', image
FROM category JOIN n ON i <= signs;

-- the vehicle controls guide and the rules of the road topics of RulesOfTheRoadStudyGuideChoice
WITH topic(filename, title) AS (VALUES ('vehicle_controls', 'Vehicle controls'),
                                       ('rules_general', 'General rules'),
                                       ('rules_speed_limits', 'Speed limits'),
                                       ('rules_right_of_way', 'Right of way'),
                                       ('rules_parking', 'Stopping and parking'))
INSERT INTO study_guide
SELECT filename, '<html><body><h2>' || title || '</h2><p>Study notes on ' || lower(title) || '.</p></body></html>'
FROM topic;
