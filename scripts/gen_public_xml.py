#!/usr/bin/env python3
"""Build helper: writes src/main/res/values/public.xml, pinning every app resource present in
src/main/res (and every id) to the value the committed R.java gives it. Run after adding resources."""
import os, re, glob

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
res = os.path.join(root, 'src/main/res')
r_java = open(os.path.join(root, 'src/main/java/com/lanvanix/ebike/R.java'), encoding='utf-8').read()

ids = {}
for cls, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', r_java, re.S):
    if cls == 'styleable':
        continue
    for name, val in re.findall(r'public static final int (\w+) = (\d+);', body):
        ids.setdefault(cls, {})[name] = int(val)

present = {t: set() for t in ids}
for d in os.listdir(res):
    t = d.split('-')[0]
    if t in ('layout', 'drawable', 'mipmap', 'menu', 'navigation', 'xml'):
        for f in os.listdir(os.path.join(res, d)):
            present[t].add(f.split('.')[0])
for f in glob.glob(os.path.join(res, 'values*/*.xml')):
    if f.endswith('public.xml'):
        continue
    s = open(f, encoding='utf-8').read()
    for tag in ('string', 'color', 'dimen'):
        present[tag].update(re.findall(r'<%s name="(\w+)"' % tag, s))
    present['style'].update(n.replace('.', '_') for n in re.findall(r'<style name="([\w.]+)"', s))
    present['attr'].update(re.findall(r'<attr name="(\w+)"', s))

lines = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- written by scripts/gen_public_xml.py from R.java -->', '<resources>']
for t in sorted(ids):
    for name, val in sorted(ids[t].items(), key=lambda kv: kv[1]):
        if t == 'id' or name in present.get(t, ()):
            rname = name.replace('_', '.') if t == 'style' else name
            lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (t, rname, val))
lines.append('</resources>')
open(os.path.join(res, 'values/public.xml'), 'w', encoding='utf-8').write('\n'.join(lines) + '\n')
